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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Interaction tab from the start: notices, business guides and special disposals with their screens. */
public class InteractionScreensTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private InteractionFragment tab;

    @Before
    public void openTab() throws Exception {
        MessageBus.unregister(MessageTypes.MESSAGE_BUSINESS_GUIDE);
        login();
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("互动") != null);
        tab = (InteractionFragment) main.getSupportFragmentManager().findFragmentByTag("互动");
    }

    private SearchFragment child() {
        return (SearchFragment) tab.getChildFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** Picks a section in the title-bar popup and waits for its list. */
    private SearchFragment section(int position) throws Exception {
        tab.getView().findViewById(R.id.text_title).performClick();
        tap(R.id.listview, position);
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
        tap(R.id.listview, row);
        waitFor(() -> rows(root).getCount() == expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void noticeListPagesSearchesAndFilters() throws Exception {
        InteractionListFragment notices = (InteractionListFragment) child();
        waitFor(() -> notices.listAdapter.getCount() == 10);
        assertEquals("通知公告", ((TextView) tab.getView().findViewById(R.id.text_title)).getText().toString());

        new PullRefreshListener(notices).onPullUpToRefresh(notices.listView);
        waitFor(() -> notices.listAdapter.getCount() == 12);

        tab.getView().findViewById(R.id.edt_search).performClick();
        Intent search = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchEnum.INTERACTION, search.getSerializableExtra("search"));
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
        filter(notices.getView(), 1, 2, 2);
        assertEquals("北山监管所", notices.listAdapter.getItem(1).getDraftOrg_d());
    }

    /** Covered by another screen (onStop) and back, the list still asks for its own type only. */
    @Test
    public void noticeListKeepsItsTypeAfterTheTabIsCovered() throws Exception {
        InteractionListFragment notices = (InteractionListFragment) child();
        waitFor(() -> notices.listAdapter.getCount() == 10);
        controller.pause().stop().restart().start().resume();
        notices.search("安全");
        waitFor(() -> notices.listAdapter.getCount() < 10);
        assertEquals(5, notices.listAdapter.getCount());
    }

    @Test
    public void noticeDetailShowsTheNoticeOpenedAndItsReceivingUnits() throws Exception {
        InteractionListFragment notices = (InteractionListFragment) child();
        waitFor(() -> notices.listAdapter.getCount() > 0);
        rows(notices.getView()).performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Notice second = notices.listAdapter.getItem(1);
        assertEquals(second.getId(), intent.getIntExtra("special_notice_id", 0));
        InteractionDetailActivity detail = open(intent, InteractionDetailActivity.class);
        waitFor(() -> text(detail, R.id.text_detail_title).equals(second.getTitle()));
        assertEquals("通知公告详情", text(detail, R.id.text_title));
        assertEquals(second.getDraftOrg_d() + "(" + second.getPublishDate() + ")", text(detail, R.id.text_area));
        assertTrue(text(detail, R.id.text_content).startsWith(second.getTitle()));
        assertEquals(View.GONE, detail.findViewById(R.id.button_receiving_unit).getVisibility());

        // Indices past 3 (the 35001 notice of id 127) keep the receiving-units button.
        InteractionDetailActivity other = Robolectric.buildActivity(InteractionDetailActivity.class,
                new Intent().putExtra("index", 4).putExtra("special_notice_id", 127)).setup().get();
        other.findViewById(R.id.button_receiving_unit).performClick();
        ViewReceivingUnitsActivity units = open(shadowOf(other).getNextStartedActivity(), ViewReceivingUnitsActivity.class);
        ListView list = rows(units.getWindow().getDecorView());
        waitFor(() -> list.getCount() == 2);
        filter(units.getWindow().getDecorView(), 1, 1, 1); // 已接收
        assertEquals("莘庄中学食堂", text(units, R.id.text_name));
    }

    @Test
    public void guideListFiltersAndAReplyIsStoredShownAndMarksTheRow() throws Exception {
        GuideListFragment guides = (GuideListFragment) section(3);
        assertEquals("业务指导", ((TextView) tab.getView().findViewById(R.id.text_title)).getText().toString());
        assertEquals(5, guides.guideAdapter.getCount());
        filter(guides.getView(), 2, 1, 3); // 待回复

        rows(guides.getView()).performItemClick(null, 2, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Guide asked = (Guide) guides.guideAdapter.getItem(2);
        assertEquals(asked.getId(), intent.getIntExtra("business_guide_id", 0));
        BusinessGuideDetailActivity detail = open(intent, BusinessGuideDetailActivity.class);
        waitFor(() -> text(detail, R.id.text_detail_title).equals(asked.getTitle()));
        assertEquals("企业业务指导", text(detail, R.id.text_title));
        assertEquals("待回复", text(detail, R.id.text_status));

        TextView edit = detail.findViewById(R.id.edittext);
        edit.setText("  ");
        detail.findViewById(R.id.text_send).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("已整改");
        detail.findViewById(R.id.text_send).performClick();
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已回复", text(detail, R.id.text_status));
        assertEquals("", edit.getText().toString());
        assertEquals(1, ((ListView) detail.findViewById(R.id.listview_guidereply_replied)).getAdapter().getCount());
        assertEquals(6, asked.getStatus());

        // Stored: the detail opened again lists the reply.
        BusinessGuideDetailActivity again = open(intent, BusinessGuideDetailActivity.class);
        waitFor(() -> "已回复".equals(text(again, R.id.text_status)));
        assertEquals(1, ((ListView) again.findViewById(R.id.listview_guidereply_replied)).getAdapter().getCount());
    }

    @Test
    public void disposalListFiltersAndItsDetailLeadsToInvolvedUnitsResultsAndStores() throws Exception {
        DisposalListFragment disposals = (DisposalListFragment) section(4);
        assertEquals(3, disposals.disposalAdapter.getCount());
        filter(disposals.getView(), 3, 2, 1); // 已完成
        filter(disposals.getView(), 3, 0, 3);

        rows(disposals.getView()).performItemClick(null, 0, 0);
        SpecialDisposalDetailActivity detail = open(shadowOf(main).getNextStartedActivity(), SpecialDisposalDetailActivity.class);
        waitFor(() -> text(detail, R.id.text_progress).equals("2/4"));
        assertEquals("问题食用油专项处置", text(detail, R.id.text_detail_title));
        assertEquals("进行中", text(detail, R.id.text_status));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listview_result)).getAdapter().getCount());

        detail.findViewById(R.id.text_view_involve_business).performClick();
        ViewInvolveBusinessActivity involved = open(shadowOf(detail).getNextStartedActivity(), ViewInvolveBusinessActivity.class);
        View root = involved.getWindow().getDecorView();
        waitFor(() -> rows(root).getCount() == 4);
        filter(root, 1, 1, 2); // 已反馈

        detail.findViewById(R.id.text_view_disposal_results).performClick();
        ViewDisposalResultsActivity results = open(shadowOf(detail).getNextStartedActivity(), ViewDisposalResultsActivity.class);
        ListView list = results.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("3桶（1家）", ((TextView) first.findViewById(R.id.text_site_storage)).getText().toString());
        first.findViewById(R.id.button_view_storage_company).performClick();
        Intent stores = shadowOf(results).getNextStartedActivity();
        assertEquals(501, stores.getIntExtra("interaction_detail_id", 0));
        ViewStoredUnitActivity stored = open(stores, ViewStoredUnitActivity.class);
        ListView storeRows = rows(stored.getWindow().getDecorView());
        waitFor(() -> storeRows.getCount() == 3);
        // Region (home/getRegions): 浦东新区 as a whole.
        ((AdapterView<?>) stored.findViewById(R.id.gridview)).performItemClick(null, 2, 2);
        AdapterView<?> regions = (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_left);
        waitFor(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 2);
        tap(R.id.listview_left, 2);
        tap(R.id.listview_right, 0);
        waitFor(() -> storeRows.getCount() == 1);
        assertEquals("周浦快餐店", ((TextView) storeRows.getAdapter().getView(0, null, storeRows).findViewById(R.id.text_name)).getText().toString());
        stored.findViewById(R.id.edt_search).performClick();
        shadowOf(stored).receiveResult(shadowOf(stored).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("key_word", "春风"));
        waitFor(() -> storeRows.getCount() == 0);
    }
}
