/*
 * Walks the Home tab of MainActivity, the Warning tab reached from Home's entries, the standalone
 * WarningActivitys and the ledger-entry MainLedgerInputActivity against the stub server. Expected
 * values are never written into the tests. post() asks the server directly with the app's token
 * and form, and the screen text and row counts are compared with that JSON body. drag() feeds
 * synthetic touch sequences that trigger pull-down reload and pull-up paging. Network failures are
 * forced by pointing the supervisor.server property at a local port with nothing listening, then
 * waiting for the app's network toast.
 */
package com.belvalin.supervisor.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.activitys.count.InputCountActivity;
import com.belvalin.supervisor.activitys.count.LoginCountActivity;
import com.belvalin.supervisor.activitys.user.UnitSearchActivity;
import com.belvalin.supervisor.activitys.user.UserActivity;
import com.belvalin.supervisor.activitys.user.UserLedgerWarnActivity;
import com.belvalin.supervisor.activitys.user.UserLicenseWarnActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.entity.home.HomeBody;
import com.belvalin.supervisor.entity.warning.Warning;
import com.belvalin.supervisor.util.ObjectFileReader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** The Home tab, the Warning tab (and its Activity twin) and the ledger-entry unit list, from the start. */
public class HomeScreensTest extends AppTestBase {

    /**
     * Built once per test by mainScreen(), already logged in; every Home and Warning lookup goes
     * through its fragment manager.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        main = mainScreen();
    }

    /** What the server answers to a POST of the app's form (the same token the app sends). */
    private static JsonObject post(String path, String form) throws Exception {
        // The path is relative to the app's server root, for example "home/getGeneralInfo" or
        // "warn/queryLedgerWarnHistory/1/10", where the trailing numbers are the page and the page
        // size.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/fdAppSupervisor/" + path).openConnection();
        // Sends the logged-in user's token header, so the server answers as it would to the app.
        c.setRequestProperty("token", AppApplication.getInstance().getLoginData().getToken());
        // Enabling output makes HttpURLConnection send a POST; an empty form still posts a request
        // with an empty body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // Only the "body" member of the reply is returned; each test reads its counts and
        // resultList from there.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("body");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // From 20 to 400 this gives y values 20, 210, 400, 400: one MOVE halfway, one at the end,
        // then UP where the finger stopped.
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < ys.length; k++) {
            // Events are 10 ms apart at x = 50, all built from a single down time, so the view
            // sees one continuous gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, actions[k], 50, ys[k], 0));
        }
    }

    private static ListView list(View root) {
        // PullToRefreshListView wraps the real ListView; row counts and item clicks are read from
        // the inner one.
        return ((PullToRefreshListView) root.findViewById(R.id.listview)).getRefreshableView();
    }

    private HomeFragment home() {
        // Fragments of the tab host are found by their tab label, "首页" for Home.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    /** Opens the Warning tab on a category from its Home entry and waits for the first page. */
    private WarningHomeFragment warnings(int entry) throws Exception {
        home().getView().findViewById(entry).performClick();
        // The tab switch is asynchronous, so the test waits for the "预警" fragment to exist and
        // then for its view to show rows.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("预警") != null);
        WarningHomeFragment tab = (WarningHomeFragment) main.getSupportFragmentManager().findFragmentByTag("预警");
        waitFor(() -> tab.getView() != null && list(tab.getView()).getCount() > 0);
        return tab;
    }

    @Test
    public void overviewShowsTheCountsTheServerComputedAndStoresThem() throws Exception {
        View view = home().getView();
        JsonObject body = post("home/getGeneralInfo", "");
        // getAsString is used for the region name because a Gson string element prints with
        // quotes, while the numeric counts below print as bare digits when concatenated.
        assertEquals(body.get("currentRegionName").getAsString(), text(view, R.id.text_left));
        assertEquals("注册企业" + body.get("totalRegCompanyCount") + "家", text(view, R.id.text_public));
        assertEquals("人员预警(" + body.get("totalPersonWarnCompanyCount") + ")", text(view, R.id.text_staff_warn));
        assertEquals("台账预警(" + body.get("totalLedgerWarnCompanyCount") + ")", text(view, R.id.text_ledger_warn));
        assertEquals("证照预警(" + body.get("totalLicenceWarnCompanyCount") + ")", text(view, R.id.text_license_warn));
        assertEquals(body.get("unrecordInputBatchCount") + "家", text(view, R.id.text_30_day));
        assertEquals(body.get("recordCompanyCountByDay") + "家", text(view, R.id.text_day));
        assertEquals(body.get("recordCompanyCountByWeek") + "家", text(view, R.id.text_week));
        assertEquals(body.get("recordCompanyCountByMonth") + "家", text(view, R.id.text_month));
        // The weekly count is also written to the "superFile" object file, so the test reads it
        // back and compares it with the server's value.
        assertEquals(body.get("recordCompanyCountByWeek").getAsInt(),
                ((HomeBody) ObjectFileReader.readObject("superFile")).getRecordCompanyCountByWeek());

        // Pull down reloads; without a server the error is shown and the spinner stops.
        System.setProperty("supervisor.server", "http://127.0.0.1:1");
        // The drag goes on the scroll view, which wraps the overview, so Home reloads from a
        // pull-down.
        drag(view.findViewById(R.id.scrollView), 20, 400);
        waitFor(() -> "网络未连接！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        View view = home().getView();
        view.findViewById(R.id.text_user_grea).performClick();
        assertEquals(UnitSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.text_public).performClick();
        assertEquals(LoginCountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.text_input_count).performClick();
        assertEquals(InputCountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Row i opens the ledger-entry list with index i: 0 for over 30 days, 1 for the day, 2 for
        // the week, 3 for the month, matching timeScope 2 for this week in the ledger tests.
        int[] rows = {R.id.layout_30_day, R.id.layout_day, R.id.layout_week, R.id.layout_month};
        for (int i = 0; i < rows.length; i++) {
            view.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass checks the start
            // caused by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(MainLedgerInputActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("index", -1));
        }
        WarningHomeFragment tab = warnings(R.id.text_license_warn);
        // The license-warning entry switches the tab host to tab 1 and selects category 2, whose
        // name fills the first grid cell.
        assertEquals(1, ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        assertEquals(2, tab.currentIndex);
        assertEquals("证照预警", tab.gridAdapter.getItem(0));
    }

    @Test
    public void warningTabListsTheCategoryAndTheKeywordNarrowsIt() throws Exception {
        WarningHomeFragment tab = warnings(R.id.text_ledger_warn);
        JsonObject all = post("warn/queryLedgerWarnHistory/1/10", "");
        ListView rows = list(tab.getView());
        // Only the first page of 10 is loaded, so the row count equals the size of the server's
        // first page.
        assertEquals(all.get("resultList").getAsJsonArray().size(), rows.getCount());
        assertEquals("台账预警：" + all.get("totalRecord") + "家", text(tab.getView(), R.id.text_count));
        // Pull up at the end of the list adds the next page.
        rows.setSelection(rows.getCount() - 1);
        // The selection is applied only once the main looper runs, and the list must sit at its
        // last row before the upward drag counts as a pull-up.
        shadowOf(Looper.getMainLooper()).idle();
        drag(tab.getView().findViewById(R.id.listview), 300, 20);
        waitFor(() -> rows.getCount() == all.get("totalRecord").getAsInt());
        // Reaching totalRecord with more than 10 rows shows that a second page was actually
        // appended.
        assertTrue(rows.getCount() > 10);

        tab.getView().findViewById(R.id.edt_search).performClick();
        // Peeking leaves the pending result request in place for receiveResult to answer.
        Intent search = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchEnum.WARNING, search.getSerializableExtra("search"));
        // The keyword is the short name of the first row, so the search is sure to match at least
        // one company.
        String keyword = all.get("resultList").getAsJsonArray().get(0).getAsJsonObject().get("nameAbbrev").getAsString();
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_word", keyword));
        // Expected rows come from the same query plus the URL-encoded keyword, and there must be
        // fewer of them than the full total.
        JsonArray found = post("warn/queryLedgerWarnHistory/1/10", "keyword=" + URLEncoder.encode(keyword, "UTF-8"))
                .get("resultList").getAsJsonArray();
        waitFor(() -> rows.getCount() == found.size());
        assertTrue(found.size() < all.get("totalRecord").getAsInt());
        assertEquals(found.get(0).getAsJsonObject().get("companyName").getAsString(),
                ((Warning) rows.getItemAtPosition(0)).getCompanyName());

    }

    @Test
    public void aRowOrAnInfoWindowOpensTheDetailOfItsCompany() throws Exception {
        WarningHomeFragment tab = warnings(R.id.text_license_warn);
        ListView rows = list(tab.getView());
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        // listAdapters[2] is the license category's adapter, the one currentIndex 2 selected
        // above.
        Warning second = tab.listAdapters[2].getItem(1);
        assertEquals(UserLicenseWarnActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second.getCompanyId(), detail.getIntExtra("id", 0));
        assertEquals(second.getCompanyName(), detail.getStringExtra("name"));
        assertEquals(SearchEnum.WARNING, detail.getSerializableExtra("search"));

        // image_left makes the MapView visible; its child 1 is taken as the marker window of the
        // second company, which must open that same company.
        tab.getView().findViewById(R.id.image_left).performClick();
        ViewGroup map = tab.getView().findViewById(R.id.MapView);
        assertEquals(View.VISIBLE, map.getVisibility());
        map.getChildAt(1).performClick();
        assertEquals(tab.listAdapters[2].getItem(1).getCompanyId(), shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** The Activity twin of the tab: an info window opens its own company, not the row at the tab's index. */
    @Test
    public void warningActivityInfoWindowOpensItsCompany() throws Exception {
        WarningActivitys activity = Robolectric.buildActivity(WarningActivitys.class,
                new Intent(RuntimeEnvironment.getApplication(), WarningActivitys.class).putExtra("index", 1)).setup().get();
        // More than two rows must be loaded before child 2 of the map can stand for row 2.
        waitFor(() -> activity.listAdapters[1].getCount() > 2);
        ((ViewGroup) activity.findViewById(R.id.MapView)).getChildAt(2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLedgerWarnActivity.class.getName(), detail.getComponent().getClassName());
        // With index 1 the activity shows the ledger category, so the detail is
        // UserLedgerWarnActivity and the id is that of the adapter's row 2.
        assertEquals(activity.listAdapters[1].getItem(2).getCompanyId(), detail.getIntExtra("id", 0));
    }

    @Test
    public void ledgerEntryListShowsTheUnitsOfItsTimeScope() throws Exception {
        // Index 2 selects this week, and the expected list is the same query with timeScope=2.
        MainLedgerInputActivity activity = Robolectric.buildActivity(MainLedgerInputActivity.class,
                new Intent(main, MainLedgerInputActivity.class).putExtra("index", 2)).setup().visible().get();
        JsonObject week = post("search/ledger/searchRecordRestaurant/1/10", "timeScope=2");
        ListView rows = list(activity.getWindow().getDecorView());
        waitFor(() -> rows.getCount() > 0);
        assertEquals(week.get("resultList").getAsJsonArray().size(), rows.getCount());
        assertEquals("本周进货台账已录入：" + week.get("totalRecord") + "家", text(activity.getWindow().getDecorView(), R.id.text_count));
        assertEquals("本周进货台账已录入", activity.filterAdapter.getItem(0));

        // The first filter cell opens the time-scope picker; "超30天…" reloads with timeScope 0.
        activity.filterGrid.performItemClick(activity.filterGrid.getChildAt(0), 0, 0);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        // Option 3 of the time-scope picker is the over-30-days scope, checked against the server
        // with timeScope=0.
        options.performItemClick(options.getChildAt(3), 3, 3);
        JsonObject old = post("search/ledger/searchRecordRestaurant/1/10", "timeScope=0");
        waitFor(() -> rows.getCount() == old.get("resultList").getAsJsonArray().size());
        assertEquals("超30天进货台账未录入：" + old.get("totalRecord") + "家", text(activity.getWindow().getDecorView(), R.id.text_count));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // A row here opens the unit itself (UserActivity) with its companyId.
        Intent unit = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals(old.get("resultList").getAsJsonArray().get(0).getAsJsonObject().get("companyId").getAsInt(),
                unit.getIntExtra("id", 0));
    }

    @Test
    public void ledgerEntryListEndsItsPullOnANetworkError() throws Exception {
        MainLedgerInputActivity activity = Robolectric.buildActivity(MainLedgerInputActivity.class,
                new Intent(main, MainLedgerInputActivity.class).putExtra("index", 2)).setup().visible().get();
        // The pull wrapper is the view with id listview; its child 0 is the refresh indicator,
        // visible while the reload runs and gone once the error has ended it.
        ViewGroup pull = activity.findViewById(R.id.listview);
        waitFor(() -> list(pull).getCount() > 0);
        System.setProperty("supervisor.server", "http://127.0.0.1:1");
        drag(pull, 20, 400);
        assertEquals(View.VISIBLE, pull.getChildAt(0).getVisibility());
        waitFor(() -> "网络未连接！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, pull.getChildAt(0).getVisibility());
    }
}
