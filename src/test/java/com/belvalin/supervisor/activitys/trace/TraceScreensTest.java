/*
 * Drives the trace screens under Robolectric, with a fresh login before each test. The query form
 * builds an intent for the results screen, the results screen loads traces page by page and opens
 * a detail for a tapped row, and the detail hosts two ledger fragments. The range FROM..TO runs
 * through all of them: results() puts it on every results intent, and the tests check that the
 * form sends it and that a row carries it on to the detail. Server data arrives asynchronously, so
 * each check on loaded content waits on a condition instead of asserting at once.
 */
package com.belvalin.supervisor.activitys.trace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;

/** The trace form, its results and the two ledgers of a result, against stubs/server (data/trace.json). */
public class TraceScreensTest extends AppTestBase {
	/**
	 * Both bounds are computed once, when the class loads, as ISO-8601 day strings from
	 * LocalDate.toString(). FROM is three months back, the form's default start that
	 * formHandsOnOnlyTheFilledFields expects.
	 */
	private static final String FROM = LocalDate.now().minusMonths(3).toString(), TO = LocalDate.now().toString();

	@Before
	public void logIn() throws Exception {
		// Runs before every test, so each screen below talks to the server stubs as a logged-in
		// user.
		login();
	}

	private static String text(View row, int id) {
		// The cast throws ClassCastException if the id belongs to a view that is not a TextView. A
		// missing id gives a NullPointerException.
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Intent results(String... extras) {
		// Every results intent carries the range, so a test only passes its filters.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceResultActivity.class)
				.putExtra("startDate", FROM).putExtra("endDate", TO);
		// The extras are read as key, value pairs, so results("matName", x) adds one extra. An odd
		// count throws ArrayIndexOutOfBoundsException at extras[i + 1].
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return intent;
	}

	/** 查询 hands on the trimmed filled fields and the default range of the last three months, nothing else. */
	@Test
	public void formHandsOnOnlyTheFilledFields() {
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners are ready.
		ProductTraceActivity form = Robolectric.buildActivity(ProductTraceActivity.class).setup().get();
		((EditText) form.findViewById(R.id.text_name)).setText(" 大米 ");
		((EditText) form.findViewById(R.id.text_the_goods)).setText("莘中食堂");
		// The production date is set straight on the field, then cleared by the clean button on
		// the next line, so the query must not send it.
		form.productionDateView.setText("2015-09-01");
		form.findViewById(R.id.imageView_clean).performClick();
		form.findViewById(R.id.button_query).performClick();

		// Robolectric records started intents instead of launching them. This pops the one the
		// query click queued.
		Intent intent = shadowOf(form).getNextStartedActivity();
		assertEquals(TraceResultActivity.class.getName(), intent.getComponent().getClassName());
		// Comparing the whole key set proves that no other extra is sent: neither the cleared
		// production date nor any field left empty.
		assertEquals(new HashSet<>(Arrays.asList("matName", "receiver", "startDate", "endDate")), intent.getExtras().keySet());
		// The name was typed with surrounding spaces, so this checks that it is trimmed.
		assertEquals("大米", intent.getStringExtra("matName"));
		assertEquals("莘中食堂", intent.getStringExtra("receiver"));
		assertEquals(FROM, intent.getStringExtra("startDate"));
		assertEquals(TO, intent.getStringExtra("endDate"));
	}

	/** All traces of the range come ten a page: pull up adds the rest, pull down starts again from page 1. */
	@Test
	public void resultsPage() throws Exception {
		TraceResultActivity activity = Robolectric.buildActivity(TraceResultActivity.class, results()).setup().get();
		// The adapter is final so the waiting lambdas can read it.
		final TraceAdapter adapter = activity.resultAdapter;
		// The first load gives one page of ten.
		waitFor(() -> adapter.getCount() == 10);
		PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.listview);
		// The listener is built directly on the activity and called by hand, in place of a real
		// pull gesture.
		PullRefreshListener refresh = new PullRefreshListener(activity);
		refresh.onPullUpToRefresh(list);
		// Pull-up appends the remaining three traces to the ten already shown, giving 13.
		waitFor(() -> adapter.getCount() == 13);
		refresh.onPullDownToRefresh(list);
		// Pull-down drops what was loaded and reloads page 1, so the count falls back to 10, not
		// 13.
		waitFor(() -> adapter.getCount() == 10);
	}

	/** Filters narrow the list; a row shows its trace and opens the detail with it and the range. */
	@Test
	public void resultsMatchTheFieldsAndOpenTheDetail() throws Exception {
		TraceResultActivity activity = Robolectric.buildActivity(TraceResultActivity.class,
				results("matName", "大米", "receiver", "莘中")).setup().get();
		// The pull-to-refresh wrapper holds the real ListView, and rows, clicks and the adapter
		// are reached through it.
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
		final ListAdapter adapter = list.getAdapter();
		// Only one trace matches both filters. "莘中" is a partial receiver that still matches the
		// full receiver name shown below.
		waitFor(() -> adapter.getCount() == 1);
		// A null convertView makes the adapter inflate and bind a fresh row.
		View row = adapter.getView(0, null, list);
		assertEquals("大米", text(row, R.id.text_name));
		// Each row line joins a label with the trace's values. Date and batch share one line,
		// split by a slash.
		assertEquals("生产日期/批次：2015-09-01/WC150901", text(row, R.id.text_date));
		assertEquals("生产单位：五常米业", text(row, R.id.text_unit));
		assertEquals("供应商：上海粮油批发公司", text(row, R.id.text_supplier));
		assertEquals("收货商：莘中食堂", text(row, R.id.text_receiver));

		// Clicking position 0 runs the list's item listener, which queues the detail intent read
		// next.
		list.performItemClick(row, 0, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(TraceInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("莘中食堂", detail.getStringExtra("receiver"));
		assertEquals("500g", detail.getStringExtra("Spec"));
		// The start date reaches the detail unchanged, so the detail's ledgers query the same
		// range.
		assertEquals(FROM, detail.getStringExtra("startDate"));
	}

	/** A search that finds nothing shows the server's message. */
	@Test
	public void emptyResultShowsTheServersMessage() throws Exception {
		// No get() is needed because nothing else is checked on the activity. The toast is the
		// only sign of the empty result.
		Robolectric.buildActivity(TraceResultActivity.class, results("matName", "牛奶")).setup();
		waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The detail's two tabs show the supplier's deliveries and the receiver's purchases of that batch. */
	@Test
	public void detailShowsBothLedgers() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceInfoActivity.class)
				.putExtra("name", "大米").putExtra("company", "五常米业").putExtra("productionDate", "2015-09-01")
				.putExtra("productionBatch", "WC150901").putExtra("Spec", "500g").putExtra("supplier", "上海粮油批发公司")
				.putExtra("receiver", "莘中食堂").putExtra("startDate", FROM).putExtra("endDate", TO);
		TraceInfoActivity activity = Robolectric.buildActivity(TraceInfoActivity.class, intent).setup().get();
		assertEquals("大米", text(activity.getWindow().getDecorView(), R.id.text_title));
		// The fragments are found by type, not by position. If a type appears twice, the last one
		// wins.
		Fragment delivery = null, incoming = null;
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			delivery = f instanceof DeliveryLedgerFragment ? f : delivery;
			incoming = f instanceof IncomingLedgerFragment ? f : incoming;
		}
		// Final locals let the waiting lambda read both fragment views.
		final View out = delivery.getView(), in = incoming.getView();
		// Both tabs load on their own, so the test waits for both counts together before reading
		// either ledger.
		waitFor(() -> text(out, R.id.text_count).equals("配送台账共2条") && text(in, R.id.text_count).equals("进货台账共1条"));
		assertEquals("上海粮油批发公司", text(out, R.id.text_name));
		assertEquals("配送日期", text(out, R.id.text_date));
		assertEquals("莘中食堂", text(in, R.id.text_name));
		ListView rows = (ListView) in.findViewById(R.id.listview);
		View row = rows.getAdapter().getView(0, null, rows);
		// The stub dates this purchase relative to today, seven days back, so the expected value
		// is computed the same way.
		assertEquals(LocalDate.now().minusDays(7).toString(), text(row, R.id.text_date));
		assertEquals("25", text(row, R.id.text_count));
	}
}
