/*
 * Shows the incoming-goods ledger for one traced product, built the same way as the delivery
 * ledger but loaded through InputTraceDetailTask. onCreateView binds the views first;
 * onActivityCreated then sets the 进货 header texts, maps the non-empty arguments to request
 * parameters and starts the task. Results come back through ResultCallback: an error becomes a
 * toast, and a non-empty info list installs a new TraceLedgerAdapter and updates the count.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.ingredients.TraceInfo;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.trace.InputTraceDetailTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;
import java.util.Map;

public final class IncomingLedgerFragment extends Fragment implements
		ResultCallback {

	private TextView dateView;
	private TextView nameView;
	private TextView countView;
	private ListView listView;
	private TraceLedgerAdapter adapter;
	private final VolleyParams params = new VolleyParams();
	/**
	 * Receives this fragment as its callback, which ties the task's completion to onSuccess and
	 * onError here.
	 */
	private InputTraceDetailTask presenter = new InputTraceDetailTask(this);

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}

	@Override
	public final void onSuccess(Object result) {
		TraceInfo traceInfo = (TraceInfo) result;
		if (traceInfo != null) {
			List<Map<String, String>> items = traceInfo.getInfoList();
			// An empty list keeps the 进货台账共0条 header set in onActivityCreated. Three rows would
			// give 进货台账共3条.
			if (items != null && !items.isEmpty()) {
				adapter = new TraceLedgerAdapter(getActivity(), items);
				this.countView.setText("进货台账共" + items.size() + "条");
				this.listView.setAdapter(adapter);
			}
		}
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The argument bundle carries the keys written by ResultItemClickListener. Name, company
		// and Spec become matName, manufacture and spec in the request.
		Bundle bundle = getArguments();
		this.countView.setText("进货台账共0条");
		this.dateView.setText("进货日期");
		
		String matName = bundle.getString("name");
		if (!TextUtils.isEmpty(matName)) {
			params.add("matName", matName);
		}
		
		String company = bundle.getString("company");
		if (!TextUtils.isEmpty(company)) {
			// The company is shown first, and a non-empty receiver further down replaces it. This
			// page therefore labels itself with the receiver, while the delivery page uses the
			// supplier.
			nameView.setText(company);
			params.add("manufacture", company);
		}
		String spec = bundle.getString("Spec");
		if (!TextUtils.isEmpty(spec)) {
			params.add("spec", spec);
		}
		String productionDate = bundle.getString("productionDate");
		if (!TextUtils.isEmpty(productionDate)) {
			params.add("productionDate", productionDate);
		}
		String productionBatch = bundle.getString("productionBatch");
		if (!TextUtils.isEmpty(productionBatch)) {
			params.add("productionBatch", productionBatch);
		}
		String supplier = bundle.getString("supplier");
		if (!TextUtils.isEmpty(supplier)) {
			params.add("supplier", supplier);
		}
		String receiver = bundle.getString("receiver");
		if (!TextUtils.isEmpty(receiver)) {
			nameView.setText(receiver);
			params.add("receiver", receiver);
		}
		String startDate = bundle.getString("startDate");
		if (!TextUtils.isEmpty(startDate)) {
			params.add("startDate", startDate);
		}
		String endDate = bundle.getString("endDate");
		if (!TextUtils.isEmpty(endDate)) {
			params.add("endDate", endDate);
		}
		// setParams has to come before execute so that the request carries the filters collected
		// above.
		presenter.setParams(params);
		presenter.execute(new String[0]);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Same layout as the delivery page. Only the header texts and the task differ.
		View view = inflater.inflate(R.layout.fragment_trace_info, container,
				false);
		this.nameView = (TextView) view.findViewById(R.id.text_name);
		this.countView = (TextView) view.findViewById(R.id.text_count);
		this.listView = (ListView) view.findViewById(R.id.listview);
		this.dateView = (TextView) view.findViewById(R.id.text_date);
		return view;
	}
}
