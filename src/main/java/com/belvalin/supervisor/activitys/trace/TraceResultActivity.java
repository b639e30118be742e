/*
 * Runs the paged trace search and lists the matches. It reads the criteria extras from
 * ProductTraceActivity, adds each non-empty one to the request parameters, and starts
 * TracePagingTask with this activity as its LoadCallback. PullRefreshListener later drives refresh
 * and load-more on the same presenter, and ResultItemClickListener opens the detail for a tapped
 * row. The callbacks clear the adapter, append each delivered page, and end the refresh animation.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.ingredients.Trace;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.trace.TracePagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TraceResultActivity extends BaseActivity implements LoadCallback<Trace> {
	private PullToRefreshListView listView;
	/**
	 * Package-private so that PullRefreshListener can re-run it and ResultItemClickListener can
	 * reach the adapter below.
	 */
	final TracePagingTask presenter = new TracePagingTask(this);
	TraceAdapter resultAdapter;
	private final VolleyParams params = new VolleyParams();
	private List<Trace> traces = new ArrayList<Trace>();
	/**
	 * Kept as fields, not only as request parameters, so that the item-click listener can pass the
	 * searched range on to the detail screen.
	 */
	String endDate, startDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = (PullToRefreshListView)findViewById(R.id.listview);
		resultAdapter = new TraceAdapter(this);
		listView.setAdapter(resultAdapter);
		
		titleText.setText(R.string.search_result);
		Intent intent = getIntent();
		String matName = intent.getStringExtra("matName");
		if (!TextUtils.isEmpty(matName)) {
			params.add("matName", matName);
		}
		String manufacture = intent.getStringExtra("manufacture");
		if (!TextUtils.isEmpty(manufacture)) {
			params.add("manufacture", manufacture);
		}
		String productionDate = intent.getStringExtra("productionDate");
		if (!TextUtils.isEmpty(productionDate)) {
			params.add("productionDate", productionDate);
		}
		String productionBatch = intent.getStringExtra("productionBatch");
		if (!TextUtils.isEmpty(productionBatch)) {
			params.add("productionBatch", productionBatch);
		}
		String supplier = intent.getStringExtra("supplier");
		if (!TextUtils.isEmpty(supplier)) {
			params.add("supplier", supplier);
		}
		String receiver = intent.getStringExtra("receiver");
		if (!TextUtils.isEmpty(receiver)) {
			params.add("receiver", receiver);
		}
		startDate = intent.getStringExtra("startDate");
		if (!TextUtils.isEmpty(startDate)) {
			params.add("startDate", startDate);
		}
		endDate = intent.getStringExtra("endDate");
		if (!TextUtils.isEmpty(endDate)) {
			params.add("endDate", endDate);
		}
		
		// The first load happens right away. The refresh and click listeners are attached after
		// the request has started.
		presenter.setParams(params);
		presenter.execute(new String[0]);
		
		listView.setOnRefreshListener(new PullRefreshListener(this));
		listView.setOnItemClickListener(new ResultItemClickListener(this));
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_tracetheresult);
	}

	@Override
	public final void hideLoading() {
		// Empties the adapter, so rows delivered afterwards through onSuccess start a fresh list.
		this.resultAdapter.clear();
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
		if (resultAdapter != null) {
			resultAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onSuccess(List<Trace> result) {
		// Results are appended, not substituted, so a load-more page adds to the rows already
		// shown.
		this.resultAdapter.addItems(result);
		this.resultAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showLoading() {
		// Ends the pull-to-refresh indicator on the list.
		this.listView.onRefreshComplete();
	}
}
