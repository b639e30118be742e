/*
 * Loads one sample ledger into a pull-to-refresh list. onActivityCreated attaches a SampleAdapter,
 * builds idArgs from the "id" argument, gives params to SampleListTask and starts the first query,
 * then sets the refresh and item-click listeners. Results are appended to the adapter through the
 * LoadCallback methods. filterByEndDate edits params and re-runs the query.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.activitys.user.ledger.adapter.SampleAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.user.ledger.Sample;
import com.belvalin.supervisor.ledger.query.SampleListTask;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public final class SampleListFragment extends LedgerTabFragment implements LoadCallback<Sample> {
    /**
     * This is the "id" argument as a single decimal string. SampleRefreshListener reuses it at
     * each pull.
     */
    String[] idArgs;
    SampleListTask presenter;
    /**
     * The field is package-visible because SampleItemClickListener reads tapped rows from it.
     */
    SampleAdapter adapter;
    /**
     * These parameters are handed to the presenter once. filterByEndDate later changes this same
     * instance.
     */
    private final VolleyParams params;
    private PullToRefreshListView listView;

    public SampleListFragment() {
        this.presenter = new SampleListTask(this);
        this.params = new VolleyParams();
    }

    @Override
    public final void onError(String message) {
        ToastUtil.show(message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Sample> data) {
        // Each page is appended to the rows already shown until hideLoading clears the adapter.
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public final void filterByEndDate(String date) {
        // TextUtils.isEmpty treats null and "" alike, and both remove endDate. Any other text
        // becomes its value.
        if (TextUtils.isEmpty(date)) {
            params.remove("endDate");
        } else {
            params.put("endDate", date);
        }
        presenter.execute(idArgs);
        // Jumps the inner ListView to its first row after the query is re-run.
        listView.getRefreshableView().setSelection(0);
    }

    @Override
    public final void hideLoading() {
        // This empties the adapter so that the next onSuccess starts from no rows.
        adapter.clear();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (PullToRefreshListView) getView().findViewById(R.id.listview);
        adapter = new SampleAdapter(getActivity());
        listView.setAdapter(adapter);

        // Needs arguments on the fragment. If "id" is absent, the array is {"0"}.
        idArgs = new String[]{
                Integer.toString(getArguments().getInt("id", 0))
        };

        presenter.setParams(params);
        presenter.execute(idArgs);
        listView.setOnRefreshListener(new SampleRefreshListener(this));
        listView.setOnItemClickListener(new SampleItemClickListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_delivery, container, false);
    }
}
