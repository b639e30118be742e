package com.belvalin.supervisor.activitys.view.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

	private final List<String> calls = new ArrayList<>();

	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int k = 0; k < ys.length; k++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, actions[k], 50, ys[k], 0));
		}
	}

	/** A drag down fires the pull-down handler and shows the loading row until onRefreshComplete; a drag up fires the pull-up one. */
	@Test
	public void pullDownAndUpReachTheirHandlersAndCompleteEndsRefreshing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
		PullToRefreshListView view = new PullToRefreshListView(activity, null);
		view.a(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
		// The spelling deepest down the chain of names (onRefresh/onLoadMore).
		view.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				calls.add("down");
				refreshView.getLoadingLayout().setLastUpdatedLabel("12:00");
			}

			@Override
			public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
				calls.add("up");
			}
		});
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();

		drag(view, 20, 300);
		assertEquals(Arrays.asList("down"), calls);
		assertEquals(View.VISIBLE, view.header.getVisibility());
		assertTrue(view.header.getText().toString(), view.header.getText().toString().contains("12:00"));
		drag(view, 20, 300);
		assertEquals("no second refresh while one runs", 1, calls.size());

		view.onRefreshComplete();
		assertEquals(View.GONE, view.header.getVisibility());
		drag(view, 300, 20);
		assertEquals(Arrays.asList("down", "up"), calls);
		assertEquals(View.VISIBLE, view.footer.getVisibility());

		view.o();
		view.o();
		drag(view, 20, 30);
		assertEquals("a short drag is no pull", 2, calls.size());
		assertEquals(View.GONE, view.footer.getVisibility());
	}
}
