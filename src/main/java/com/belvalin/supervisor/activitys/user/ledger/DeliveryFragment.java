/*
 * Ledger tab that lists delivery records in a pull-to-refresh list. On activity creation it reads
 * the "id" argument, builds a one-element query id array, hands the params map to DeliveryListTask
 * and runs the first query. The task reports back through the LoadCallback methods, which append
 * rows, clear them, show errors or end the refresh animation. Pull gestures go through
 * DeliveryRefreshListener, and filterByEndDate edits the params map and runs the query again.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.activitys.user.ledger.adapter.DeliveryAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.user.ledger.Delivery;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.query.DeliveryListTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public final class DeliveryFragment extends LedgerTabFragment implements LoadCallback<Delivery>  {

    private PullToRefreshListView listView;

    /**
     * Package-private, like queryIds, so DeliveryRefreshListener can run the query again from
     * outside this class.
     */
    DeliveryListTask presenter;

    private DeliveryAdapter adapter;

    private final VolleyParams params = new VolleyParams();

    String[] queryIds;

    public DeliveryFragment() {
        // Created in the constructor with this fragment as its callback, so it exists before
        // onActivityCreated uses it.
        presenter = new DeliveryListTask(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (PullToRefreshListView) getView().findViewById(R.id.listview);
        adapter = new DeliveryAdapter(getActivity());
        listView.setAdapter(adapter);
        Bundle args = getArguments();
        // A missing id gives the query id "0". getArguments must not be null; LedgerInfoActivity
        // sets it from its intent extras.
        int delivery = args.getInt("id", 0);
        queryIds = new String[] {
            Integer.toString(delivery)
        };
        // setParams runs before the first execute, and filterByEndDate later edits this same
        // params object before each rerun.
        presenter.setParams(params);
        presenter.execute(queryIds);
        // Registered only after queryIds is assigned, because both refresh directions read it.
        listView.setOnRefreshListener(new DeliveryRefreshListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_delivery, container, false);
    }

    @Override
    public final void showLoading() {
        // Ends the pull-to-refresh indicator on the list.
        listView.onRefreshComplete();
    }
    
    @Override
    public final void onError(String foodName) {
        ToastUtil.show(foodName);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Delivery> deliverys) {
        adapter.addItems(deliverys);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideLoading() {
        // onSuccess only appends rows, so this is the one place in the class where earlier rows
        // are removed.
        adapter.clear();
    }

    @Override
    public final void filterByEndDate(String startDate) {
        // Null or empty input removes endDate; any other value, whatever the parameter's name, is
        // sent as endDate.
        if (TextUtils.isEmpty(startDate)) {
            params.remove("endDate");
        } else {
            params.put("endDate", startDate);
        }
        presenter.execute(queryIds);
        // After starting the new query, scrolls the inner ListView back to its first row.
        listView.getRefreshableView().setSelection(0);
    }
}
