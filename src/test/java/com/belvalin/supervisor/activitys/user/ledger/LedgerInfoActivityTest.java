/*
 * Tests the ledger screen of unit 1, which every test opens after logging in. The screen has two
 * tabs: tab 0 opens a popup that switches the ledger kind, and tab 1 opens a calendar popup that
 * sets an end date. Kinds 2 and 4, and the purchase list shown first, sit in an expandable list;
 * the other kinds use a plain list under the same listview id. So purchases() and rows() cast the
 * same view differently and must match the kind on screen. Records load asynchronously, so counts
 * are waited on.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.entity.user.ledger.GroupMeal;
import com.belvalin.supervisor.entity.user.ledger.Sample;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

public class LedgerInfoActivityTest extends AppTestBase {

    /**
     * Built fresh before every test, so a kind or date picked in one test never carries into
     * another.
     */
    private LedgerInfoActivity activity;

    @Before
    public void open() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LedgerInfoActivity.class).putExtra("id", 1);
        activity = Robolectric.buildActivity(LedgerInfoActivity.class, intent).setup().visible().get();
    }

    private ExpandableListView purchases() {
        // Both helpers cast the same view without a check. Calling the one that does not match the
        // current kind throws ClassCastException.
        return ((PullToRefreshBase<ExpandableListView>) activity.findViewById(R.id.listview)).getRefreshableView();
    }

    private ListView rows() {
        return ((PullToRefreshBase<ListView>) activity.findViewById(R.id.listview)).getRefreshableView();
    }

    private void pickType(int row) {
        // Selecting tab 0 opens the kind picker, which is then the latest popup.
        activity.selectTab(0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listview);
        // Only position and id are passed, both set to the row index; no row view is given.
        list.performItemClick(null, row, row);
    }

    /** Cell 1 → the calendar, back month by month to the day's month → the day. */
    private void pickEndDate(String day) {
        activity.selectTab(1);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The search goes back at most 36 months from the month shown, then fails with the day it
        // could not find.
        for (int back = 0; back < 36; back++) {
            // The flipper's first child is taken as the month grid on show, whose items are
            // compared with the day as strings.
            GridView grid = (GridView) ((ViewGroup) popup.findViewById(R.id.flipper)).getChildAt(0);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (day.equals(grid.getAdapter().getItem(i))) {
                    grid.performItemClick(null, i, i);
                    return;
                }
            }
            // The calendar only steps back, so a day later than the month first shown is never
            // found.
            popup.findViewById(R.id.prevMonth).performClick();
        }
        throw new AssertionError(day);
    }

    @Test
    public void purchaseTabListsTheUnitsRecordsAndPages() throws Exception {
        assertEquals("台账", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        // The first page holds ten purchases, and pull-up adds the last two to make 12.
        waitFor(() -> purchases().getExpandableListAdapter().getGroupCount() == 10);
        PullToRefreshBase<ExpandableListView> view = (PullToRefreshBase<ExpandableListView>) activity.findViewById(R.id.listview);
        // The listener is built on the purchase tab's fragment and called directly, in place of a
        // pull.
        PurchaseListFragment tab = (PurchaseListFragment) activity.tabFragments.get(0);
        new PurchaseRefreshListener(tab).onPullUpToRefresh(view);
        waitFor(() -> purchases().getExpandableListAdapter().getGroupCount() == 12);
    }

    @Test
    public void everyTabListsTheUnitsRecordsOfItsKind() throws Exception {
        // The counts are indexed by kind. Index 0 is unused because the loop starts at kind 1.
        int[] counts = {0, 4, 3, 3, 2, 2, 2};
        for (int type = 1; type < counts.length; type++) {
            pickType(type);
            // An effectively final copy lets the waiting lambdas read the count of this pass.
            int expected = counts[type];
            if (type == 2 || type == 4) {
                waitFor(() -> purchases().getExpandableListAdapter() != null
                        && purchases().getExpandableListAdapter().getGroupCount() == expected);
            } else {
                // The adapter is null until the new kind's records arrive, hence the check.
                waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getCount() == expected);
            }
        }
    }

    @Test
    public void typeSwitchShowsTheChosenKindAndEndDateFilters() throws Exception {
        pickType(3);
        // The kind tab's label changes to the name of the chosen kind.
        assertEquals("留样台账", activity.tabAdapter.getItem(0));
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getCount() == 3);

        pickEndDate("2026-11-05");
        assertEquals("截至：2026-11-05", activity.tabAdapter.getItem(1));
        // The end date leaves two of the three sample records.
        waitFor(() -> rows().getAdapter().getCount() == 2);

        pickEndDate("2026-11-05");
        // Picking the same date a second time clears the filter: the label returns to its default
        // text and all three records come back.
        assertEquals(activity.getString(R.string.ledger_date_jiezhi), activity.tabAdapter.getItem(1));
        waitFor(() -> rows().getAdapter().getCount() == 3);
    }

    @Test
    public void sampleAndGroupMealRowsOpenTheirDetails() throws Exception {
        pickType(3);
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getCount() == 3);
        // The record is read before the click, so the detail can be compared with it.
        Sample sample = (Sample) rows().getAdapter().getItem(0);
        rows().performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        SampleInfoActivity sampleInfo = Robolectric.buildActivity(SampleInfoActivity.class, next).setup().get();
        waitFor(() -> ((TextView) sampleInfo.findViewById(R.id.text_date)).getText().toString().contains(sample.getSampleDate()));
        ListView samples = (ListView) sampleInfo.findViewById(R.id.listview);
        // Checked without waiting, once the date shows that the detail has loaded: this sample
        // record has two entries.
        assertEquals(2, samples.getAdapter().getCount());

        pickType(5);
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getCount() == 2);
        // The second row is used, so the detail must follow the clicked position and not simply
        // the first record.
        GroupMeal meal = (GroupMeal) rows().getAdapter().getItem(1);
        rows().performItemClick(null, 1, 1);
        next = shadowOf(activity).getNextStartedActivity();
        GroupMealInfoActivity mealInfo = Robolectric.buildActivity(GroupMealInfoActivity.class, next).setup().get();
        waitFor(() -> meal.getDiningCompanyName().equals(((TextView) mealInfo.findViewById(R.id.text_meal_unit)).getText().toString()));
        // The head-count line carries the 人 unit after its number.
        assertTrue(((TextView) mealInfo.findViewById(R.id.text_meal_person_number)).getText().toString().contains("人"));
    }
}
