/*
 * Drives each filter popup the way the list screens use it and checks what reaches the callback. A
 * popup is filled from the stub server through FilterRequests, or directly with setData, then
 * shown under the activity's content view. Rows are tapped through the popup window Robolectric
 * recorded last, and the calls list must then hold the exact sequence of results and cancels.
 * Every test starts logged in with a fresh Activity built by open().
 */
package com.belvalin.supervisor.activitys.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.entity.companytype.Body;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The pickers as the list screens use them: filled from stubs/server, a tap reports to the callback. */
public class PickersTest extends AppTestBase {

	private static final String API = "https://api.example/fdAppSupervisor/home/";
	/**
	 * Each callback appends either "id|name" or "cancel", so one list comparison checks both what
	 * was reported and in what order.
	 */
	private final List<String> calls = new ArrayList<>();
	private final DialogCallback callback = new DialogCallback() {
		@Override
		public void showMessage(String id, String name) {
			calls.add(id + "|" + name);
		}

		@Override
		public void onCancel() {
			calls.add("cancel");
		}
	};
	private Activity activity;
	private View anchor;

	@Before
	public void open() throws Exception {
		login();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		anchor = activity.findViewById(android.R.id.content);
	}

	/**
	 * The popup recorded last for the application; the helpers rely on it being the one the test
	 * has just shown.
	 */
	private static PopupWindow shown() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static void tap(int listId, int position) {
		AdapterView<?> list = (AdapterView<?>) shown().getContentView().findViewById(listId);
		// The row view comes from the adapter rather than from a laid-out child, so the click
		// works even when the popup's list was never measured; the position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void threeLevelPickerReturnsTheChosenTypeId() throws Exception {
		ThreeLevelFilterPopup popup = new ThreeLevelFilterPopup(activity, "全部类型");
		FilterRequests.loadCompanyTypesRoot(0, API + "getRestaurantTypeList", popup);
		// Loading is asynchronous and left row 0 is the "all" entry (compare the single-area test,
		// where the area sits at row 1), so more than one row means real data has arrived.
		waitFor(() -> popup.leftAdapter.getCount() > 1);
		popup.setCallback(callback);
		popup.show(anchor, 0, 0);
		tap(R.id.listview_left, 1); // 餐饮服务
		assertEquals(3, popup.rightAdapter.getCount());
		tap(R.id.listview_three, 1); // 餐馆
		assertEquals(3, popup.middleAdapter.getCount());
		// The middle adapter is filled by the tap on listview_three, and the final pick is made on
		// listview_right.
		tap(R.id.listview_right, 1);
		assertEquals(Arrays.asList("cancel", "111|大型餐馆"), calls);
		assertFalse(shown().isShowing());
	}

	@Test
	public void twoLevelPickerReturnsTheChosenBranchOrTheWholeArea() throws Exception {
		CompanyTypePopup popup = new CompanyTypePopup(activity, "全部机构");
		FilterRequests.loadCompanyTypes(1, API + "findOrgByOrgId", popup);
		waitFor(() -> popup.leftAdapter.getCount() > 1);
		popup.setListener(callback);
		popup.show(anchor, 0, 0);
		tap(R.id.listview_left, 1); // 西湖分局
		tap(R.id.listview_right, 2);
		popup.show(anchor, 0, 0);
		// For an area with id 1 picked at left row 1, right row 0 reports "1;1" instead of a
		// branch id.
		tap(R.id.listview_right, 0); // the area itself: "id;left row"
		assertEquals(Arrays.asList("cancel", "12|灵隐监管所", "cancel", "1;1|西湖分局"), calls);
	}

	@Test
	public void twoLevelPickerTakesAnAreaWithoutChildren() {
		CompanyTypePopup popup = new CompanyTypePopup(activity, "全部机构");
		Body area = new Body();
		area.setId(5);
		area.setName("无下属");
		popup.setData(Arrays.asList(area));
		popup.setListener(callback);
		popup.show(anchor, 0, 0);
		tap(R.id.listview_left, 1);
		// Even an area without children gets one right row, the whole-area entry, so it can still
		// be chosen.
		assertEquals(1, popup.rightAdapter.getCount());
		tap(R.id.listview_right, 0);
		assertEquals(Arrays.asList("cancel", "5;1|无下属"), calls);
	}

	@Test
	public void mapPickerReadsTheOrgTreeToo() throws Exception {
		TwoLevelFilterPopup popup = new TwoLevelFilterPopup(activity, "全部机构");
		// The map picker is loaded from the same org-tree endpoint as the two-level picker.
		FilterRequests.loadMapList(1, API + "findOrgByOrgId", popup);
		waitFor(() -> popup.leftAdapter.getCount() > 1);
		popup.setListener(callback);
		popup.show(anchor, 0, 0);
		tap(R.id.listview_left, 2); // 上城分局
		tap(R.id.listview_right, 1);
		assertEquals(Arrays.asList("cancel", "21|湖滨监管所"), calls);
	}

	@Test
	public void calendarReturnsTheChosenDayOfTheShownMonth() {
		CalendarPopup popup = new CalendarPopup(activity);
		popup.init();
		popup.setCallback(callback);
		popup.show(anchor, 0, 0);
		shown().getContentView().findViewById(R.id.nextMonth).performClick();
		ViewFlipper flipper = (ViewFlipper) shown().getContentView().findViewById(R.id.flipper);
		AdapterView<?> grid = (AdapterView<?>) flipper.getChildAt(0);
		// The test takes start position plus 7 as the cell of the 15th of the shown month.
		int day15 = popup.calendarAdapter.getStartPosition() + 7;
		grid.performItemClick(null, day15, day15);
		Calendar next = Calendar.getInstance();
		// Setting the day to 15 before adding a month avoids month-end rollover: on Jan 31, adding
		// first would give Feb 28 or 29, while this order gives Jan 15 and then Feb 15.
		next.set(Calendar.DAY_OF_MONTH, 15);
		next.add(Calendar.MONTH, 1);
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime());
		// The calendar reports the date before its cancel, the reverse of the list pickers.
		assertEquals(Arrays.asList(date + "|" + date, "cancel"), calls);
		assertFalse(shown().isShowing());
	}

	@Test
	public void popupOpensAgainAfterBackClosedIt() {
		SingleMapPopup popup = new SingleMapPopup(activity);
		Map<String, String> options = new LinkedHashMap<>();
		options.put("全部", "");
		options.put("距离最近", "1");
		popup.setData(options);
		popup.setListener(callback);
		popup.show(anchor, 0, 0);
		shown().dismiss(); // what Back does to a focusable popup
		// After the dismiss, the window alpha is back at 1.
		assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
		popup.show(anchor, 0, 0);
		assertTrue(shown().isShowing());
		tap(R.id.listview, 1);
		// The dismiss and the later choice each produce a "cancel", so two precede the chosen
		// "name|value".
		assertEquals(Arrays.asList("cancel", "cancel", "距离最近|1"), calls);
	}

	@Test
	public void titleBarRowTapReachesTheListener() {
		TitleBarPopup popup = new TitleBarPopup(activity);
		popup.setItems(Arrays.asList("业务指导", "通知公告"));
		// This popup reports a bare row position to its own listener, not through DialogCallback.
		popup.setListener(position -> calls.add("row " + position));
		popup.show(anchor, 0, 0);
		tap(R.id.listview, 1);
		assertEquals(Arrays.asList("row 1"), calls);
		assertFalse(shown().isShowing());
	}
}
