/*
 * Tests the unit screens under Robolectric, with a login before each test. It covers the unit
 * search with paging, region and sort filters and keyword; the unit detail and each screen its
 * entries start; the warning lists; and the album. Robolectric only records started intents, so
 * the tests pop each one with next(), check its target and extras, and build that screen
 * themselves with open(). Filter pickers are reached through the latest popup window, and keywords
 * go in as a faked SearchActivity result. Server data arrives asynchronously, so counts and texts
 * are waited on before anything is asserted.
 */
package com.belvalin.supervisor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.activitys.contract.LicenseWarnCallback;
import com.belvalin.supervisor.activitys.employee.EmployeeInfoActivity;
import com.belvalin.supervisor.activitys.mapview.EnterpriseMapActivity;
import com.belvalin.supervisor.activitys.view.HorizontalListView;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.ledger.LicenseWarnPagingTask;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Unit search, the unit detail and the lists, warnings and pictures it opens, against stubs/server. */
public class UnitScreensTest extends AppTestBase {

    @Before
    public void logIn() throws Exception {
        login();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the given intent and returns it. A popped intent keeps its extras but
        // is pinned to the screen being opened. The activity is also made visible, not only
        // resumed.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().visible().get();
    }

    /** The unit detail as a unit row opens it (the unit's id), once its info has loaded. */
    private static UserActivity unit(int id) throws Exception {
        UserActivity a = open(UserActivity.class, new Intent().putExtra("id", id));
        // An empty name means the unit's info has not arrived yet, so the name text is the
        // readiness signal.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.text_name).length() > 0);
        return a;
    }

    /** Taps an entry of the unit's detail and opens the screen it starts. */
    private static <T extends Activity> T fromUnit(int id, int entry, Class<T> screen) throws Exception {
        UserActivity detail = unit(id);
        detail.findViewById(entry).performClick();
        Intent intent = next(detail);
        // A wrong entry fails here, with the class that was actually started, and not later inside
        // the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** A warning screen as a row of the warning lists opens it. */
    private static <T extends Activity> T warned(Class<T> screen, int id, String name) {
        // The search extra is the enum value itself, so it travels as a Serializable.
        return open(screen, new Intent().putExtra("id", id).putExtra("name", name).putExtra("search", SearchEnum.WARNING));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <V extends View> V inner(Activity a) {
        // The cast is unchecked, and V is inferred from the caller's variable, so one helper
        // serves ListView and ExpandableListView screens. A mismatch only fails, with
        // ClassCastException, at that assignment.
        return ((PullToRefreshBase<V>) a.findViewById(R.id.listview)).getRefreshableView();
    }

    private static View group(Activity a, int i) {
        ExpandableListView list = inner(a);
        // The group view is inflated fresh, with a null convertView, and bound as expanded.
        return list.getExpandableListAdapter().getGroupView(i, true, null, list);
    }

    private static int groups(Activity a) {
        ExpandableListAdapter adapter = ((ExpandableListView) inner(a)).getExpandableListAdapter();
        return adapter.getGroupCount();
    }

    /** Taps a row of the popup list that opened last (the filter pickers). */
    private static void pick(int listId, int row) throws Exception {
        // Only the most recent popup is searched, so pick must follow the click that opened it and
        // come before any other popup.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(listId);
        // Picker lists can fill after the popup shows, so the row must exist before it is clicked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        // No row view is passed: the click listener gets only position and id, both set to the row
        // index.
        list.performItemClick(null, row, row);
    }

    /** Opens the screen's SearchActivity with its search box and answers it with the keyword. */
    private static void search(Activity a, String keyword) {
        a.findViewById(R.id.edt_search).performClick();
        // The search box starts SearchActivity for a result rather than filtering in place.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
        // Replying to the very intent that was started matches its request code, so the screen's
        // onActivityResult reads key_word as the keyword.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("key_word", keyword));
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The unit search as the Home shortcut opens it, with its first page. */
    private static UnitSearchActivity unitSearch() throws Exception {
        UnitSearchActivity a = open(UnitSearchActivity.class, new Intent());
        // The first page holds ten units.
        waitFor(() -> a.unitAdapter.getCount() == 10);
        return a;
    }

    /** Picks the region 浦东新区 as a whole in the filter row. */
    private static void inPudong(UnitSearchActivity a) throws Exception {
        ((GridView) a.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
        // The filter's cell 1 opens a two-column picker: the left list picks the region and the
        // right list's first row takes it whole. Six units match.
        pick(R.id.listview_left, 2);
        pick(R.id.listview_right, 0);
        waitFor(() -> a.unitAdapter.getCount() == 6);
    }

    @Test
    public void unitSearchPullUpAddsTheNextPage() throws Exception {
        UnitSearchActivity a = unitSearch();
        // The listener is built on the activity and called directly, standing in for a real pull.
        new UnitPullListener(a).onPullUpToRefresh((PullToRefreshBase<ListView>) a.findViewById(R.id.listview));
        // Pull-up adds the last two units to the first ten, giving 12.
        waitFor(() -> a.unitAdapter.getCount() == 12);
    }

    @Test
    public void unitSearchFiltersByRegionAndSortsNearestFirst() throws Exception {
        UnitSearchActivity a = unitSearch();
        inPudong(a);
        // Once a region is picked, the filter cell's label changes to the region's name.
        assertEquals("浦东新区", a.filterAdapter.getItem(1));

        // The device position is set through the application object before sorting, so distances,
        // and with them the order, are fixed.
        AppApplication.getInstance().setLatitude(31.0801);
        AppApplication.getInstance().setLongitude(121.5201);
        ((GridView) a.findViewById(R.id.gridview)).performItemClick(null, 3, 3);
        // Cell 3 opens the sort picker, a single list, and its row 1 is the sort by distance.
        pick(R.id.listview, 1);
        // Sorting keeps the six units of the region and only reorders them, so both the count and
        // the first id are waited on.
        waitFor(() -> a.unitAdapter.getCount() == 6 && a.unitAdapter.getItem(0).getCompanyId() == 6);
        assertEquals(10, (int) a.unitAdapter.getItem(1).getCompanyId());
    }

    @Test
    public void unitSearchKeywordNarrowsTheFilteredListAndAnEmptyOneClearsIt() throws Exception {
        UnitSearchActivity a = unitSearch();
        inPudong(a);
        // The keyword applies on top of the region filter, leaving one unit.
        search(a, "快餐");
        waitFor(() -> a.unitAdapter.getCount() == 1);
        assertEquals("周浦快餐店", a.unitAdapter.getItem(0).getName());
        ListView list = inner(a);
        assertEquals("浦东新区周浦镇年家浜路20号", text(list.getAdapter().getView(0, null, list), R.id.text_address));

        // An empty keyword removes only the keyword. The region still holds, so the list returns
        // to six, not ten.
        search(a, "");
        waitFor(() -> a.unitAdapter.getCount() == 6);
    }

    @Test
    public void unitSearchRowOpensTheUnitsDetail() throws Exception {
        UnitSearchActivity a = unitSearch();
        ListView list = inner(a);
        // Row position and unit id differ: the row at position 3 carries id 4.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3); // 周浦快餐店
        Intent detail = next(a);
        assertEquals(UserActivity.class.getName(), detail.getComponent().getClassName());
        // The unit id travels as an int extra. The 0 default would show up if it were missing.
        assertEquals(4, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheUnit() throws Exception {
        View a = unit(2).getWindow().getDecorView();
        assertEquals("闵行区春风面馆", text(a, R.id.text_name));
        assertEquals("13800000002", text(a, R.id.text_phone));
        assertEquals("台账录入情况(当前积分 75)", text(a, R.id.text_integral));
        // The status line joins the overdue days with the date of the latest entry.
        assertEquals("进货超过8天未录入，最近录入日期2015-11-23", text(a, R.id.text_purchases_statu));
        assertEquals("采购品2条", text(a, R.id.text_purchase));
        assertEquals("从业人员1人，其中健康证数量 1张", text(a, R.id.text_employee_content));
        // The expired-licence mark is shown for this unit.
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_license_expired).getVisibility());
    }

    @Test
    public void detailPhoneOpensTheCallPopup() throws Exception {
        unit(2).findViewById(R.id.layout_phone).performClick();
        // Tapping the phone row opens a popup that repeats the number, not a dialer.
        assertEquals("13800000002", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.text_phone));
    }

    @Test
    public void detailAddressOpensTheMapOrTellsThatThePlaceIsUnknown() throws Exception {
        UserActivity a = unit(2);
        a.findViewById(R.id.text_address).performClick();
        Intent map = next(a);
        assertEquals(EnterpriseMapActivity.class.getName(), map.getComponent().getClassName());
        // Coordinates reach the map screen as strings, with four decimals.
        assertEquals("31.1550", map.getStringExtra("Latitude"));
        assertEquals("春风面馆", map.getStringExtra("NameAbbrev"));

        // With no coordinates, the screen shows a toast instead of starting the map.
        unit(12).findViewById(R.id.text_address).performClick(); // 周浦茶餐厅 has no coordinates
        assertEquals("获取不到纬度，经度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailCertificateOpensTheViewerAtIt() throws Exception {
        UserActivity detail = unit(2);
        // The horizontal list's first child is the strip that holds all three certificate
        // thumbnails.
        ViewGroup strip = (ViewGroup) ((HorizontalListView) detail.findViewById(R.id.listview)).getChildAt(0);
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(1).performClick();
        // Idling the main looper runs the posted work, so the viewer dialog is showing before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The counter is 1-based: the thumbnail at index 1 opens at 2 of 3.
        assertEquals("2/3", text(root, R.id.text__number));
        ((ViewPager) root.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Paging to item 2 updates the counter to 3 of 3.
        assertEquals("3/3", text(root, R.id.text__number));

        // A turn of the device builds the screen anew, and the viewer with it at the same photo.
        detail.recreate();
        // recreate() tears the activity down and builds it again. Idling lets the viewer be shown
        // anew.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A new decor view proves that a new dialog was built, and the next line proves that it
        // reopened at the photo last shown.
        assertNotSame(root, ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("3/3", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text__number));
    }

    @Test
    public void materialListsShowTheUnitsRowsAndHonourTypeAndKeyword() throws Exception {
        UserActivity detail = unit(1);
        // Unit 1 has eleven purchases, and the entry's text shows that count once it has loaded.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.text_purchase).equals("采购品11条"));
        detail.findViewById(R.id.text_purchase).performClick();
        InputActivity in = open(InputActivity.class, next(detail));
        // The list shows ten of the eleven groups, the size of one page.
        waitFor(() -> groups(in) == 10);
        assertEquals("采购品(共11)条", text(in.getWindow().getDecorView(), R.id.text_count));
        assertEquals("大米", text(group(in, 0), R.id.text_name));
        ((GridView) in.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // The type picker's row 3 narrows the list to three groups, all of the meat type, as group
        // 2 shows.
        pick(R.id.listview, 3);
        waitFor(() -> groups(in) == 3);
        assertEquals("产品分类：肉及肉制品", text(group(in, 2), R.id.text_type));
        // The keyword applies within the chosen type and leaves one group.
        search(in, "猪肉2");
        waitFor(() -> groups(in) == 1);

        detail.findViewById(R.id.text_output).performClick();
        OutputActivity out = open(OutputActivity.class, next(detail));
        // The output list is started from the same detail and shows the unit's three output
        // products.
        waitFor(() -> groups(out) == 3);
        assertEquals("产出品(共 3条)", text(out.getWindow().getDecorView(), R.id.text_count));
    }

    @Test
    public void suppliersMarkExpiredCertificatesAndFilterToTheExpired() throws Exception {
        UserSupplierActivity sup = fromUnit(1, R.id.text_supplier, UserSupplierActivity.class);
        waitFor(() -> groups(sup) == 4);
        // The header counts all suppliers and, separately, the ones whose certificate has expired.
        assertEquals("供应商共 4家，证件已过期共 1家", text(sup.getWindow().getDecorView(), R.id.text_count));
        View expired = group(sup, 3);
        TextView cert = (TextView) expired.findViewById(R.id.text_product_cert);
        assertEquals("营业执照：YY0013(到期日2015-06-30)", cert.getText().toString());
        // The expired certificate, group 3, is drawn in red.
        assertEquals(sup.getResources().getColor(R.color.text_red), cert.getCurrentTextColor());
        ExpandableListView suppliers = inner(sup);
        // The expired row's view is passed back as convertView for group 0. The adapter rebinds
        // that same view, so cert now belongs to a supplier in date.
        suppliers.getExpandableListAdapter().getGroupView(0, true, expired, suppliers);
        // Rebinding must reset the colour to gray. Otherwise red would stick to whatever row the
        // view is reused for.
        assertEquals("a recycled row loses the red", sup.getResources().getColor(R.color.text_gray), cert.getCurrentTextColor());
        // The checkbox filters the list down to suppliers with expired certificates.
        sup.findViewById(R.id.check_supplier).performClick();
        waitFor(() -> groups(sup) == 1);
        assertEquals("浦东蔬菜配送", text(group(sup, 0), R.id.text_name));
    }

    @Test
    public void receiversShowTheUnitsReceivers() throws Exception {
        UserReceiverActivity rec = fromUnit(1, R.id.text_receiver, UserReceiverActivity.class);
        waitFor(() -> groups(rec) == 2);
        // The receiver header reports zero expired certificates for this unit.
        assertEquals("收货商共2家，证件已过期共0家", text(rec.getWindow().getDecorView(), R.id.text_count));
    }

    @Test
    public void staffFilterToExpiredCertificatesAndARowOpensTheEmployee() throws Exception {
        UserEmployeeActivity staff = fromUnit(1, R.id.layout_employee, UserEmployeeActivity.class);
        ListView list = inner(staff);
        // The adapter is null until the staff list loads, so it is checked first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // This checkbox limits the list to staff whose certificate has expired.
        staff.findViewById(R.id.cb_mima).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("全部共1人,证件已过期1人", text(staff.getWindow().getDecorView(), R.id.text_count));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李娜", text(row, R.id.text_name));
        // The expired health certificate is drawn in red.
        assertEquals(staff.getResources().getColor(R.color.text_red), ((TextView) row.findViewById(R.id.text_health_certificate)).getCurrentTextColor());
        list.performItemClick(row, 0, 0);
        Intent info = next(staff);
        assertEquals(EmployeeInfoActivity.class.getName(), info.getComponent().getClassName());
        // Unlike the unit id, the employee id is passed as a String extra.
        assertEquals("2", info.getStringExtra("id"));
    }

    @Test
    public void licencesShowTheUnitsKindsAndWhichExpired() throws Exception {
        LicenseInformationActivity lic = fromUnit(2, R.id.layout_permit, LicenseInformationActivity.class);
        // Sections start hidden and appear once the licences load, so the visible manage section
        // is the signal to go on.
        waitFor(() -> lic.findViewById(R.id.license_manage_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, lic.findViewById(R.id.license_serve_layout).getVisibility());
        // Unit 2 holds manage and serve licences, but no production licence, so that section stays
        // hidden.
        assertEquals(View.GONE, lic.findViewById(R.id.license_production_layout).getVisibility());
        assertEquals(View.VISIBLE, lic.findViewById(R.id.text_license_expired_manage).getVisibility());
        // Only the manage licence is marked expired.
        assertEquals(View.GONE, lic.findViewById(R.id.text_license_expired_serve).getVisibility());
    }

    @Test
    public void ledgerWarningsListTheUnitsLateLedgers() throws Exception {
        UserLedgerWarnActivity ledger = warned(UserLedgerWarnActivity.class, 4, "周浦快餐店");
        ListView rows = (ListView) ledger.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter().getCount() == 3);
        assertEquals("台账预警(共3条)", text(ledger.getWindow().getDecorView(), R.id.text_count));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("进货台账", text(row, R.id.text_title));
        // Each row names the ledger kind and how many days it has gone without an entry.
        assertEquals("超过35天未录入", text(row, R.id.text_date));
    }

    @Test
    public void licenceWarningsListTheUnitsOwnAndItsSuppliersOnce() throws Exception {
        UserLicenseWarnActivity warn = warned(UserLicenseWarnActivity.class, 2, "闵行区春风面馆");
        waitFor(() -> groups(warn) == 2);
        ExpandableListView list = inner(warn);
        // Group 0 holds the unit's own licence, and group 1 its suppliers' licences.
        View own = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("餐饮服务许可证：JY021020(到期日2015-06-30)", text(own, R.id.text_product_cert));
        View supplier = list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        assertEquals("双汇冷鲜肉店", text(supplier, R.id.text_name));
        // a pull-up brings no more suppliers: the groups and the unit's own entry stay as they were
        int[] replies = {0};
        // The dynamic proxy implements the callback and forwards every call, by reflection, to the
        // activity, which must therefore implement LicenseWarnCallback itself. Along the way it
        // counts the showLoading calls.
        LicenseWarnCallback counted = (LicenseWarnCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LicenseWarnCallback.class}, (proxy, m, args) -> {
                    replies[0] += m.getName().equals("showLoading") ? 1 : 0;
                    return m.invoke(warn, args);
                });
        // The task reuses the activity's own request parameters, so it asks for the next page of
        // the same unit.
        new LicenseWarnPagingTask(counted).loadMore(warn.idParams);
        // The first showLoading call is taken as the sign that the task has run. The groups are
        // checked after it.
        waitFor(() -> replies[0] == 1);
        assertEquals(2, groups(warn));
        // The suppliers' group still holds one entry, so the empty page neither clears the groups
        // nor repeats what is already shown.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void albumFromTheDetailShowsTheUnitsPictures() throws Exception {
        UserActivity detail = unit(2);
        detail.findViewById(R.id.layout_album).performClick();
        Intent intent = next(detail);
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        AlbumActivity album = open(AlbumActivity.class, intent);
        ViewPager pager = (ViewPager) album.findViewById(R.id.viewpager);
        // Fragment 0 of the pager holds the unit's pictures, and fragment 1 its certificates.
        UserAlbumFragment images = (UserAlbumFragment) album.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> images.adapter.getCount() == 2);
        pager.setCurrentItem(1);
        // Idling after the page change runs the pending work, so the second fragment is attached
        // and loading before it is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UserAlbumFragment certs = (UserAlbumFragment) album.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> certs.adapter.getCount() == 3);
        // The listener is built on the certificates fragment, and calling its picture click on
        // item 0 opens a dialog whose title names that album.
        new AlbumItemLongClickListener(certs).onPictureClick(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("资质证照", text(dialog.getWindow().getDecorView(), R.id.text_title));
    }
}
