/*
 * Tests three map screens: the unit map, route search and the route map. Each is started with the
 * same extras its callers put in the intent. No server or login is involved, so the test uses the
 * Robolectric runner directly. Results are read from the screen's views and toasts, and a helper
 * turns the map view's tree into a single text. Route objects are sent through a real Parcel round
 * trip before the route map reads them.
 */
package com.belvalin.supervisor.activitys.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.mapview.entity.BusLine;
import com.belvalin.supervisor.activitys.mapview.entity.BusRoute;
import com.belvalin.supervisor.activitys.mapview.entity.DriveLine;
import com.belvalin.supervisor.activitys.mapview.entity.DriveRoute;
import com.belvalin.supervisor.activitys.mapview.entity.Route;
import com.belvalin.supervisor.activitys.mapview.entity.RouteSegment;
import com.belvalin.supervisor.activitys.mapview.entity.WalkLine;
import com.belvalin.supervisor.activitys.mapview.entity.WalkRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The unit map, route planning and the route map, started with the extras their callers send. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

	/**
	 * Builds the extras both unit screens read: id 1, latitude and longitude as strings, the short
	 * name and the address.
	 */
	private static Intent unitIntent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", 1)
				.putExtra("Latitude", "31.1120").putExtra("Longitude", "121.3850")
				.putExtra("NameAbbrev", "味源酒楼").putExtra("ContactAddress", "闵行区莘庄镇莘建路12号");
	}

	/**
	 * Collects the text of every TextView under v, depth first, each followed by "\n". Other
	 * leaves add nothing. For example, a map holding the TextViews 起点 and 终点 gives "起点\n终点\n".
	 */
	private static String texts(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "\n";
		}
		StringBuilder s = new StringBuilder();
		// The instanceof test in the loop condition also stops the loop for a view that is not a
		// ViewGroup.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s.append(texts(((ViewGroup) v).getChildAt(i)));
		}
		return s.toString();
	}

	/** The unit's marker shows its name and address; the route button hands on the unit and my position. */
	@Test
	public void unitMapShowsTheUnitAndOpensTheRouteSearch() {
		// The application's position is set first because the route button passes it on as the
		// SULocation extra.
		AppApplication.getInstance().setLatitude(31.2);
		AppApplication.getInstance().setLongitude(121.4);
		EnterpriseMapActivity activity = Robolectric.buildActivity(EnterpriseMapActivity.class,
				unitIntent(EnterpriseMapActivity.class)).setup().get();

		assertEquals("味源酒楼", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
		// The map's only texts are the marker's name and then its address.
		assertEquals("味源酒楼\n闵行区莘庄镇莘建路12号\n", texts(activity.findViewById(R.id.MapView)));

		activity.findViewById(R.id.text_route).performClick();
		Intent route = shadowOf(activity).getNextStartedActivity();
		assertEquals(RouteSearchActivity.class.getName(), route.getComponent().getClassName());
		assertEquals("31.1120", route.getStringExtra("Latitude"));
		assertEquals("121.3850", route.getStringExtra("Longitude"));
		assertEquals("闵行区莘庄镇莘建路12号", route.getStringExtra("ContactAddress"));
		// mLocation carries the application's position at 31.2 and 121.4. The doubles are compared
		// with a delta of 0, so they must match exactly.
		SULocation me = (SULocation) route.getSerializableExtra("mLocation");
		assertEquals(31.2, me.getLatitude(), 0);
		assertEquals(121.4, me.getLongitude(), 0);

		activity.findViewById(R.id.image_left).performClick();
		assertTrue(activity.isFinishing());
	}

	/** The screen reads the unit's place and my position from the extras; the (empty) bus answer ends the loading and is told. */
	@Test
	public void routeSearchShowsTheWayToTheUnitAndEndsLoading() {
		SULocation me = new SULocation();
		me.setLatitude(31.2);
		me.setLongitude(121.4);
		RouteSearchActivity activity = Robolectric.buildActivity(RouteSearchActivity.class,
				unitIntent(RouteSearchActivity.class).putExtra("mLocation", me)).setup().get();
		// The toast shows the parsed numbers: "31.1120" becomes 31.112 and "121.3850" becomes
		// 121.385.
		assertTrue(ShadowToast.showedToast("纬度：31.112经度：121.385"));
		// Idling delivers the bus route answer, which is empty in this environment and ends the
		// loading.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.GONE, activity.findViewById(R.id.route_search_ll_loadingLayout).getVisibility());
		assertEquals("公交路线查询失败", ShadowToast.getTextOfLatestToast());
		// When an mLocation extra is given, the start field reads "我的位置".
		assertEquals("我的位置", ((EditText) activity.findViewById(R.id.edit_start)).getText().toString());
		assertEquals("闵行区莘庄镇莘建路12号", ((EditText) activity.findViewById(R.id.edit_end)).getText().toString());
	}

	/** A typed start runs a POI search; finding none is told and the screen keeps waiting for a start. */
	@Test
	public void typedStartWithoutPlacesIsTold() {
		RouteSearchActivity activity = Robolectric.buildActivity(RouteSearchActivity.class,
				unitIntent(RouteSearchActivity.class)).setup().get();
		EditText start = (EditText) activity.findViewById(R.id.edit_start);
		start.setText("莘庄地铁站");
		// Runs the field's editor action as the keyboard's Done key would, which starts the POI
		// search for the typed start.
		start.onEditorAction(EditorInfo.IME_ACTION_DONE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您输入的位置定位不到，请重新输入正确的位置", ShadowToast.getTextOfLatestToast());
		// With no start found, the loading layout stays visible.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.route_search_ll_loadingLayout).getVisibility());
	}

	/**
	 * Names a segment and returns it with its own subclass type, so that arrays of BusLine,
	 * DriveLine and WalkLine can be written inline.
	 */
	private static <T extends RouteSegment> T step(T step, String name) {
		step.setName(name);
		return step;
	}

	/** Each kind of route, parcelled as an extra, shows its start, end and steps; without one the map stays empty. */
	@Test
	public void routeMapShowsTheRouteHandedToIt() {
		// routes[i] pairs with steps[i]: the bus route with two bus lines, the drive route with
		// two roads, the walk route with two streets.
		Route[] routes = {new BusRoute(), new DriveRoute(), new WalkRoute()};
		RouteSegment[][] steps = {{step(new BusLine(), "莘庄1路"), step(new BusLine(), "闵行13路")},
				{step(new DriveLine(), "沪闵路"), step(new DriveLine(), "莘建路")},
				{step(new WalkLine(), "莘松路"), step(new WalkLine(), "莘建路")}};
		for (int i = 0; i < routes.length; i++) {
			routes[i].setStart(new LatLonPoint(31.2, 121.4));
			routes[i].setEnd(new LatLonPoint(31.112, 121.385));
			routes[i].setSteps(Arrays.asList(steps[i]));
			// The cast selects the Parcelable overload of putExtra.
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteMapActivity.class)
					.putExtra("SuperRoute", (Parcelable) routes[i]);
			// Writing the intent to a Parcel and reading it back runs the route's own parcelling
			// code, as a real start between activities would. setDataPosition(0) rewinds the
			// parcel before the read.
			Parcel parcel = Parcel.obtain();
			intent.writeToParcel(parcel, 0);
			parcel.setDataPosition(0);
			RouteMapActivity activity = Robolectric.buildActivity(RouteMapActivity.class,
					Intent.CREATOR.createFromParcel(parcel)).setup().get();
			// The map shows only the start and end markers.
			assertEquals("起点\n终点\n", texts(activity.findViewById(R.id.MapView)));
			// text_content joins the step names with "\n", with no newline after the last one.
			assertEquals(steps[i][0].getName() + "\n" + steps[i][1].getName(),
					((TextView) activity.findViewById(R.id.text_content)).getText().toString());
		}
		// Without a SuperRoute extra, the map holds no markers.
		RouteMapActivity empty = Robolectric.buildActivity(RouteMapActivity.class).setup().get();
		assertEquals("", texts(empty.findViewById(R.id.MapView)));
	}
}
