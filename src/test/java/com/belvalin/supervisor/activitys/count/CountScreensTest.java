/*
 * Opens the logged-in main screen before each test, taps a figure on the home overview, and starts
 * the statistics screen from the intent that tap recorded. The ledger-entry screen's texts are
 * compared with the stored HomeBody, and each of its rows must open the ledger entry list. The
 * registration screen must show its chart and apply a filter picked from its popup.
 */
package com.belvalin.supervisor.activitys.count;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.home.MainLedgerInputActivity;
import com.belvalin.supervisor.entity.home.HomeBody;
import com.belvalin.supervisor.util.ObjectFileReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The two statistics screens, opened from the figures of the home overview. */
public class CountScreensTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        main = mainScreen();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the overview figure and starts the screen with the intent the tap sent. */
    private <T extends Activity> T openFromHome(int figure, Class<T> screen) {
        main.findViewById(figure).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is consumed
        // only once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void ledgerEntryStatisticsShowsTheOverviewAndItsRowsOpenTheLedgerEntryList() {
        InputCountActivity a = openFromHome(R.id.text_input_count, InputCountActivity.class);
        // The expected figures come from the HomeBody stored under "superFile", not from fixed
        // numbers.
        HomeBody body = (HomeBody) ObjectFileReader.readObject("superFile");
        assertEquals("台账录入情况", text(a, R.id.text_title));
        // Each figure is the count followed by "家"; the registered total also gets the "注册企业"
        // prefix.
        assertEquals("注册企业" + body.getTotalRegCompanyCount() + "家", text(a, R.id.text_public));
        assertEquals(body.getUnrecordInputBatchCount() + "家", text(a, R.id.text_30_day));
        assertEquals(body.getRecordCompanyCountByDay() + "家", text(a, R.id.text_day));
        assertEquals(body.getRecordCompanyCountByWeek() + "家", text(a, R.id.text_week));
        assertEquals(body.getRecordCompanyCountByMonth() + "家", text(a, R.id.text_month));
        // Exactly one child shows that the chart view was added once.
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.linearLayout_area_chart)).getChildCount());

        // Array order fixes the index extra: the 30-day row sends 0, the day row 1, the week row 2
        // and the month row 3.
        int[] rows = {R.id.layout_30_day, R.id.layout_day, R.id.layout_week, R.id.layout_month};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(MainLedgerInputActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("index", -1));
        }
    }

    @Test
    public void registrationStatisticsShowsItsChartAndFilters() {
        LoginCountActivity a = openFromHome(R.id.text_public, LoginCountActivity.class);
        assertEquals("总体注册情况统计", text(a, R.id.text_title));
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.linearLayout_area_chart)).getChildCount());

        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gridview);
        // Tapping grid position 1 opens a popup, reached here through the application's latest
        // popup window.
        grid.performItemClick(null, 1, 1);
        AdapterView<?> options = (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        View row = options.getAdapter().getView(2, null, options);
        // Choosing option 2 must set filterAdapter's item 1, the grid position that was tapped, to
        // "学校食堂".
        options.performItemClick(row, 2, 2);
        assertEquals("学校食堂", a.filterAdapter.getItem(1));
    }
}
