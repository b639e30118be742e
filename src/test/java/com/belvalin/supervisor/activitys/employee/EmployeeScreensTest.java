/*
 * Exercises the employee screens against the stub server after logging in: the paged employee list
 * with its agency filter, keyword search and row navigation, and the detail screen's sections and
 * certificate rows. It also covers server messages for empty or unknown results and one unit's
 * expired-staff list with its two exclusive checkboxes. Replies arrive on the main looper, so
 * every check on loaded data first waits through waitFor.
 */
package com.belvalin.supervisor.activitys.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.constants.SearchConstant;
import com.belvalin.supervisor.entity.employee.ComEmpLicence;
import com.belvalin.supervisor.entity.employee.Employee;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The employee list, the employee detail and one unit's staff with expired certificates. */
public class EmployeeScreensTest extends AppTestBase {

    @Before
    public void logIn() throws Exception {
        login();
    }

    /**
     * The pull-to-refresh view wraps the ListView whose adapter the assertions count and click.
     */
    private static ListView list(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows that are not Employee are cast to EmployeeWarn, so the helper serves both the
            // employee list and the expired-staff list.
            names.append(row instanceof Employee ? ((Employee) row).getName() : ((EmployeeWarn) row).getPersonName()).append(' ');
        }
        // Trimming drops the trailing space, and an empty list gives "".
        return names.toString().trim();
    }

    @Test
    public void listShowsTheEmployeesAndTheAgencyFilterAndKeywordNarrowThem() throws Exception {
        EmployeeActivity a = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        ListView list = list(a);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // The first page shows 10 rows while the header counts all 16, 7 of them expired; the
        // pull-up below must load the remaining 6.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("全部共16人，证期已过期共 7人", text(a, R.id.text_count));
        // A pull up appends the next page.
        new PullRefreshListener(a).onPullUpToRefresh((PullToRefreshListView) a.findViewById(R.id.listview));
        waitFor(() -> list.getAdapter().getCount() == 16);

        // An agency (a parent row of the popup: "id;row") keeps the staff of that agency's units.
        new SupervisorFilterCallback(a, 0).showMessage("2;1", "浦东分局");
        // After "2;1" (agency id 2 from popup row 1) the count drops to 7, and all 7 fit on one
        // page.
        waitFor(() -> text(a, R.id.text_count).startsWith("全部共7人"));
        assertEquals(7, list.getAdapter().getCount());

        a.findViewById(R.id.edt_search).performClick();
        // The search box must ask SearchActivity for a result of type EMPLOYEE; the test then
        // answers with the keyword "康桥" as that screen would.
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchConstant.SearchEnum.EMPLOYEE, search.getSerializableExtra("search"));
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_word", "康桥"));
        // The keyword leaves two people, one of them with an expired certificate, in the order 周杰
        // then 马超.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("周杰 马超", names(list));
        assertEquals("全部共2人，证期已过期共 1人", text(a, R.id.text_count));

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(EmployeeInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen takes its id as a String extra, whereas EmployeeTitleActivity is
        // started with an int id.
        assertEquals("13", detail.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheSectionsOfItsEmployeeAndHidesAnEmptyOne() throws Exception {
        EmployeeInfoActivity a = Robolectric.buildActivity(EmployeeInfoActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), EmployeeInfoActivity.class).putExtra("id", "3")).setup().get();
        // Waiting on the title ensures the reply for id "3" has arrived before any section is
        // checked.
        waitFor(() -> text(a, R.id.text_title).equals("王强"));
        assertEquals("上海味源餐饮有限公司", text(a, R.id.text_affiliaction));
        assertEquals("切配工", text(a, R.id.text_post));
        // The history section is GONE because it is empty, while the licence and training sections
        // stay visible.
        assertEquals(View.GONE, a.findViewById(R.id.layout_history).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_License).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_training).getVisibility());

        // Only the expired certificate (the training one) carries the red marker.
        ListView licences = (ListView) a.findViewById(R.id.listview_license);
        ListAdapter adapter = licences.getAdapter();
        assertEquals(2, adapter.getCount());
        // Row 0 keeps its marker GONE while row 1 shows it; labels are compared with their padding
        // spaces exactly as rendered.
        assertEquals(View.GONE, adapter.getView(0, null, licences).findViewById(R.id.text_outdate).getVisibility());
        View training = adapter.getView(1, null, licences);
        assertEquals(View.VISIBLE, training.findViewById(R.id.text_outdate).getVisibility());
        assertEquals("到期日期    2015-09-30", text(training, R.id.text_expired_date));
        assertEquals("等        级    初级", text(training, R.id.text_grade_name));
        // An expiry date without zero padding is shown too.
        ((ComEmpLicence) adapter.getItem(1)).setExpireTime("2015-9-3");
        // Passing the earlier row view back in checks that a recycled view is rebound to the
        // changed date.
        assertEquals("到期日期    2015-9-3", text(adapter.getView(1, training, licences), R.id.text_expired_date));
    }

    @Test
    public void emptyResultsAndUnknownEmployeesShowTheServerMessage() throws Exception {
        EmployeeActivity list = Robolectric.buildActivity(EmployeeActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), EmployeeActivity.class).putExtra("key_word", "无此人")).setup().get();
        // A keyword matching nobody, given in the starting intent, ends in the "no more data"
        // toast with zero counts and an empty list.
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("全部共0人，证期已过期共 0人", text(list, R.id.text_count));
        assertEquals(0, list(list).getAdapter().getCount());

        EmployeeInfoActivity detail = Robolectric.buildActivity(EmployeeInfoActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), EmployeeInfoActivity.class).putExtra("id", "99")).setup().get();
        // Id 99 has no record, so the server's message is shown as a toast and the name field
        // stays empty.
        waitFor(() -> "没有找到该从业人员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(detail, R.id.text_name));
    }

    @Test
    public void expiredStaffListHonoursEachCheckbox() throws Exception {
        // This screen takes an int id, the unit name shown as its title, and the WARNING search
        // type.
        EmployeeTitleActivity a = Robolectric.buildActivity(EmployeeTitleActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), EmployeeTitleActivity.class).putExtra("id", 1)
                .putExtra("name", "味源酒楼").putExtra("search", SearchConstant.SearchEnum.WARNING)).setup().get();
        ListView list = list(a);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("味源酒楼", text(a, R.id.text_title));
        assertEquals("李娜 王强", names(list));
        assertEquals("证件已过期共2人", text(a, R.id.text_count));

        CheckBox health = (CheckBox) a.findViewById(R.id.cb_mima);
        CheckBox training = (CheckBox) a.findViewById(R.id.cb_auto);
        // Checking health leaves only 李娜, and the count text follows.
        health.performClick();
        waitFor(() -> list.getAdapter().getCount() == 1 && names(list).equals("李娜"));
        assertEquals("证件已过期共1人", text(a, R.id.text_count));

        // The boxes exclude each other: the training one unchecks the health one.
        training.performClick();
        // 王强 is the employee whose training certificate expired in the detail test.
        waitFor(() -> names(list).equals("王强"));
        assertFalse(health.isChecked());

        // 王强 is now the only row, so position 0 must open the detail with his id "3".
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(EmployeeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
    }
}
