/*
 * Walks the Interaction tab of MainActivity and the detail screens it starts, against the stub
 * server's notices, guides and disposals. InteractionFragment holds a SearchFragment child in
 * layout_content, and picking title-bar rows 3 and 4 swaps in the guide and disposal lists
 * (notices at first). The helpers act as a user would. filter() taps a grid column and then a
 * popup row, then waits for the expected row count. sent() and open() check the class of the last
 * started intent, and open() or start() builds the next screen from it. The guide-reply test
 * writes to the server's data and puts the original record back in a finally block.
 */
package com.belvalin.supervisor.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.MessageBus;
import com.belvalin.supervisor.activitys.MessageTypes;
import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.activitys.interaction.BusinessGuideDetailActivity;
import com.belvalin.supervisor.activitys.interaction.InteractionDetailActivity;
import com.belvalin.supervisor.activitys.interaction.SpecialDisposalDetailActivity;
import com.belvalin.supervisor.activitys.interaction.ViewDisposalResultsActivity;
import com.belvalin.supervisor.activitys.interaction.ViewInvolveBusinessActivity;
import com.belvalin.supervisor.activitys.interaction.ViewReceivingUnitsActivity;
import com.belvalin.supervisor.activitys.interaction.ViewStoredUnitActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.entity.interaction.Notice;
import com.belvalin.supervisor.entity.interaction.guide.Guide;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Interaction tab from the start: notices, business guides and special disposals with their screens. */
public class InteractionScreensTest extends AppTestBase {

    /**
     * The controller is kept so tests can drive the activity through stop and restart.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private InteractionFragment tab;

    @Before
    public void logIn() throws Exception {
        // Runs before login on every test, so each starts with no business-guide registration on
        // the MessageBus.
        MessageBus.unregister(MessageTypes.MESSAGE_BUSINESS_GUIDE);
        login();
    }

    /** Opens the main screen on the Interaction tab (its notice list). */
    private void openTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // Selecting tab 2 adds its fragment asynchronously; the "互动" tag appears once that
        // fragment exists.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("互动") != null);
        tab = (InteractionFragment) main.getSupportFragmentManager().findFragmentByTag("互动");
    }

    private SearchFragment child() {
        // The current section of the tab is whichever SearchFragment sits in layout_content, and a
        // title-bar pick replaces it.
        return (SearchFragment) tab.getChildFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** Picks a section in the title-bar popup and waits for its list. */
    private SearchFragment section(int position) throws Exception {
        tab.getView().findViewById(R.id.text_title).performClick();
        tap(R.id.listview, position);
        // The replaced child appears later, so the test waits until it exists, has a view and
        // shows rows.
        waitFor(() -> child() != null && child().getView() != null && rows(child().getView()).getCount() > 0);
        return child();
    }

    private static ListView rows(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.listview)).getRefreshableView();
    }

    /** Taps a row of the list in the popup shown last. */
    private static void tap(int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps a filter column, then a row of its popup, and waits for the list to hold that many rows. */
    private static void filter(View root, int column, int row, int expected) throws Exception {
        ((AdapterView<?>) root.findViewById(R.id.gridview)).performItemClick(null, column, column);
        AdapterView<?> options = (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        // The popup's options load asynchronously, so the test waits until the requested row
        // exists before tapping it.
        waitFor(() -> options.getAdapter().getCount() > row);
        tap(R.id.listview, row);
        waitFor(() -> rows(root).getCount() == expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // The class check fails first when a screen starts the wrong activity, before any build.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen as its caller does: an intent for it with the id extra. */
    private static <T extends Activity> T start(Class<T> type, String extra, int id) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, id), type);
    }

    /** The id extra of the activity the given one started last, which must be of the type. */
    private static int sent(Activity from, Class<?> type, String extra) {
        // Consumes the intent, so consecutive calls check consecutive starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next.getIntExtra(extra, 0);
    }

    @Test
    public void noticeListPagesSearchesAndFilters() throws Exception {
        openTab();
        InteractionListFragment notices = (InteractionListFragment) child();
        // The first page holds 10 notices.
        waitFor(() -> notices.listAdapter.getCount() == 10);
        assertEquals("通知公告", ((TextView) tab.getView().findViewById(R.id.text_title)).getText().toString());

        // A pull-up that fails leaves its page to be asked for again.
        System.setProperty("supervisor.server", "http://127.0.0.1:1");
        new PullRefreshListener(notices).onPullUpToRefresh(notices.listView);
        waitFor(() -> "网络未连接！".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("supervisor.server", server.url());
        new PullRefreshListener(notices).onPullUpToRefresh(notices.listView);
        // After the failed pull-up is retried against the real server, the list grows from 10 to
        // 12, with page 2 appended.
        waitFor(() -> notices.listAdapter.getCount() == 12);

        tab.getView().findViewById(R.id.edt_search).performClick();
        Intent search = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchEnum.INTERACTION, search.getSerializableExtra("search"));
        // The keyword "学校" narrows the list to one notice; answering the next search with an
        // intent that has no key_word restores the full first page of 10.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_word", "学校"));
        waitFor(() -> notices.listAdapter.getCount() == 1);
        tab.getView().findViewById(R.id.edt_search).performClick();
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> notices.listAdapter.getCount() == 10);

        // One day of the calendar: endDate (the next day) bounds it, so only that day's notice is left.
        new BeginDateSelectListener(notices, 0).showMessage("2015-11-20", "2015-11-20");
        waitFor(() -> notices.listAdapter.getCount() == 1);
        assertEquals("关于更新从业人员健康证明的通知", notices.listAdapter.getItem(0).getTitle());
        new BeginDateSelectListener(notices, 0).showMessage("", "2015-11-20");
        waitFor(() -> notices.listAdapter.getCount() == 10);
        // Publish unit 北山监管所 (the third row of home/findOrgNotic under the title row).
        waitFor(() -> notices.statusPopup != null);
        // Column 1 is the publish unit, and its row 2 leaves 2 notices.
        filter(notices.getView(), 1, 2, 2);
        assertEquals("北山监管所", notices.listAdapter.getItem(1).getDraftOrg_d());
    }

    /** Covered by another screen (onStop) and back, the list still asks for its own type and filter only. */
    @Test
    public void noticeListKeepsItsTypeAndFilterAfterTheTabIsCovered() throws Exception {
        openTab();
        InteractionListFragment notices = (InteractionListFragment) child();
        waitFor(() -> notices.listAdapter.getCount() == 10);
        // A full pause, stop, restart, start and resume cycle stands for the tab being covered by
        // another screen and uncovered.
        controller.pause().stop().restart().start().resume();
        notices.search("安全");
        waitFor(() -> notices.listAdapter.getCount() < 10);
        // The keyword "安全" alone matches 5 notices.
        assertEquals(5, notices.listAdapter.getCount());
        filter(notices.getView(), 1, 2, 2); // 北山监管所
        controller.pause().stop().restart().start().resume();
        // The adapter is cleared first, so waiting for a non-zero count waits for the reload after
        // the second cycle.
        notices.listAdapter.clear();
        notices.search("安全");
        waitFor(() -> notices.listAdapter.getCount() > 0);
        // Two rows means the keyword and the unit filter chosen earlier both still apply; the
        // keyword alone gives 5.
        assertEquals(2, notices.listAdapter.getCount());
    }

    @Test
    public void noticeDetailShowsTheNoticeOpenedAndItsReceivingUnits() throws Exception {
        openTab();
        InteractionListFragment notices = (InteractionListFragment) child();
        waitFor(() -> notices.listAdapter.getCount() > 0);
        rows(notices.getView()).performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Notice second = notices.listAdapter.getItem(1);
        // The notice id travels in the special_notice_id extra.
        assertEquals(second.getId(), intent.getIntExtra("special_notice_id", 0));
        InteractionDetailActivity detail = open(intent, InteractionDetailActivity.class);
        waitFor(() -> text(detail, R.id.text_detail_title).equals(second.getTitle()));
        assertEquals("通知公告详情", text(detail, R.id.text_title));
        assertEquals(second.getDraftOrg_d() + "(" + second.getPublishDate() + ")", text(detail, R.id.text_area));
        assertTrue(text(detail, R.id.text_content).startsWith(second.getTitle()));
        // The receiving-units button is hidden for the notice opened from the list.
        assertEquals(View.GONE, detail.findViewById(R.id.button_receiving_unit).getVisibility());

        // Indices past 3 (the 35001 notice of id 127) keep the receiving-units button.
        InteractionDetailActivity other = Robolectric.buildActivity(InteractionDetailActivity.class,
                new Intent().putExtra("index", 4).putExtra("special_notice_id", 127)).setup().get();
        other.findViewById(R.id.button_receiving_unit).performClick();
        ViewReceivingUnitsActivity units = open(shadowOf(other).getNextStartedActivity(), ViewReceivingUnitsActivity.class);
        ListView list = rows(units.getWindow().getDecorView());
        waitFor(() -> list.getCount() == 2);
        // Column 1, row 1 of the receiving-units filter leaves one unit, whose name is then
        // checked.
        filter(units.getWindow().getDecorView(), 1, 1, 1); // 已接收
        assertEquals("莘庄中学食堂", text(units, R.id.text_name));
    }

    @Test
    public void guideListFiltersByStatus() throws Exception {
        openTab();
        // Title-bar row 3 shows the business guides.
        GuideListFragment guides = (GuideListFragment) section(3);
        assertEquals("业务指导", ((TextView) tab.getView().findViewById(R.id.text_title)).getText().toString());
        assertEquals(5, guides.guideAdapter.getCount());
        // Status column 2, row 1 leaves 3 of the 5 guides.
        filter(guides.getView(), 2, 1, 3); // 待回复
    }

    /** The guide of the row tapped: a reply is stored, shown and marks that row as replied. */
    @Test
    public void guideReplyIsStoredShownAndMarksTheRow() throws Exception {
        openTab();
        GuideListFragment guides = (GuideListFragment) section(3);
        rows(guides.getView()).performItemClick(null, 4, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The adapter's own Guide object is held, so the later status check sees the change made
        // to that row.
        Guide asked = (Guide) guides.guideAdapter.getItem(4);
        assertEquals(asked.getId(), intent.getIntExtra("business_guide_id", 0));
        BusinessGuideDetailActivity detail = open(intent, BusinessGuideDetailActivity.class);
        waitFor(() -> text(detail, R.id.text_detail_title).equals(asked.getTitle()));
        assertEquals("企业业务指导", text(detail, R.id.text_title));
        assertEquals("待回复", text(detail, R.id.text_status));

        // The stored guide is deep-copied so the finally block can put the unreplied record back
        // for other tests.
        JsonObject stored = server.data.find("guides", "id", "" + asked.getId()), before = stored.deepCopy();
        try {
            TextView edit = detail.findViewById(R.id.edittext);
            // A reply of only spaces is refused with a toast and never reaches the server.
            edit.setText("  ");
            detail.findViewById(R.id.text_send).performClick();
            assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
            edit.setText("已整改");
            detail.findViewById(R.id.text_send).performClick();
            waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("已回复", text(detail, R.id.text_status));
            // After a successful reply the input box is emptied and the reply list holds one
            // entry.
            assertEquals("", edit.getText().toString());
            assertEquals(1, ((ListView) detail.findViewById(R.id.listview_guidereply_replied)).getAdapter().getCount());
            // The list row's guide now has status 6, which marks it as replied.
            assertEquals(6, asked.getStatus());

            // Stored: the detail opened again lists the reply.
            BusinessGuideDetailActivity again = open(intent, BusinessGuideDetailActivity.class);
            waitFor(() -> "已回复".equals(text(again, R.id.text_status)));
            assertEquals(1, ((ListView) again.findViewById(R.id.listview_guidereply_replied)).getAdapter().getCount());
        } finally {
            // Replaced by identity (==), so only the record this test changed is swapped back.
            server.data.all("guides").replaceAll(g -> g == stored ? before : g);
        }
    }

    @Test
    public void disposalListFiltersByStatusAndARowOpensItsDetail() throws Exception {
        openTab();
        // Title-bar row 4 shows the special disposals.
        DisposalListFragment disposals = (DisposalListFragment) section(4);
        assertEquals(3, disposals.disposalAdapter.getCount());
        // Column 3 is the status filter: its row 2 leaves 1 disposal and row 0 brings back all 3,
        // after which row 0 opens disposal 301.
        filter(disposals.getView(), 3, 2, 1); // 已完成
        filter(disposals.getView(), 3, 0, 3);
        rows(disposals.getView()).performItemClick(null, 0, 0);
        assertEquals(301, sent(main, SpecialDisposalDetailActivity.class, "special_disposal_id"));
    }

    @Test
    public void disposalDetailShowsTheDisposalAndOpensItsInvolvedUnitsAndResults() throws Exception {
        SpecialDisposalDetailActivity detail = start(SpecialDisposalDetailActivity.class, "special_disposal_id", 301);
        // The progress text "2/4" appears only once the detail has loaded, so it serves as the
        // wait condition.
        waitFor(() -> text(detail, R.id.text_progress).equals("2/4"));
        assertEquals("问题食用油专项处置", text(detail, R.id.text_detail_title));
        assertEquals("进行中", text(detail, R.id.text_status));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listview_result)).getAdapter().getCount());

        detail.findViewById(R.id.text_view_involve_business).performClick();
        // Both buttons pass the same disposal id under special_disposal_id.
        assertEquals(301, sent(detail, ViewInvolveBusinessActivity.class, "special_disposal_id"));
        detail.findViewById(R.id.text_view_disposal_results).performClick();
        assertEquals(301, sent(detail, ViewDisposalResultsActivity.class, "special_disposal_id"));
    }

    @Test
    public void involvedUnitsFilterByFeedback() throws Exception {
        View root = start(ViewInvolveBusinessActivity.class, "special_disposal_id", 301).getWindow().getDecorView();
        waitFor(() -> rows(root).getCount() == 4);
        // Column 1, row 1 leaves the 2 units that gave feedback, out of 4.
        filter(root, 1, 1, 2); // 已反馈
    }

    @Test
    public void resultsShowEachMaterialAndOpenItsStoredUnits() throws Exception {
        ViewDisposalResultsActivity results = start(ViewDisposalResultsActivity.class, "special_disposal_id", 301);
        ListView list = results.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        // Each material row shows its stored amount with the number of units in brackets.
        assertEquals("3桶（1家）", ((TextView) first.findViewById(R.id.text_site_storage)).getText().toString());
        first.findViewById(R.id.button_view_storage_company).performClick();
        // The stored-units button passes the result's id under interaction_detail_id.
        assertEquals(501, sent(results, ViewStoredUnitActivity.class, "interaction_detail_id"));
    }

    @Test
    public void storedUnitsFilterByRegionAndKeyword() throws Exception {
        ViewStoredUnitActivity stored = start(ViewStoredUnitActivity.class, "interaction_detail_id", 501);
        ListView storeRows = rows(stored.getWindow().getDecorView());
        waitFor(() -> storeRows.getCount() == 3);
        // Region (home/getRegions): 浦东新区 as a whole.
        ((AdapterView<?>) stored.findViewById(R.id.gridview)).performItemClick(null, 2, 2);
        AdapterView<?> regions = (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_left);
        // The region adapter may still be null just after the popup opens, so the test waits for
        // it to exist and hold more than two rows.
        waitFor(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 2);
        tap(R.id.listview_left, 2);
        // Right row 0 is the whole region picked on the left, as in the org picker.
        tap(R.id.listview_right, 0);
        waitFor(() -> storeRows.getCount() == 1);
        assertEquals("周浦快餐店", ((TextView) storeRows.getAdapter().getView(0, null, storeRows).findViewById(R.id.text_name)).getText().toString());
        stored.findViewById(R.id.edt_search).performClick();
        shadowOf(stored).receiveResult(shadowOf(stored).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("key_word", "春风"));
        // The keyword applies on top of the region filter, and together they match no unit.
        waitFor(() -> storeRows.getCount() == 0);
    }
}
