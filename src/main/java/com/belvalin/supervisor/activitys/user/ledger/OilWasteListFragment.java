/*
 * Loads one waste oil ledger into a pull-to-refresh expandable list. onActivityCreated wires the
 * views, builds idArgs from the "id" argument, hands params to the task and starts the first
 * query. Results return through the LoadCallback methods and accumulate in items, which the
 * adapter reads. filterByEndDate edits params and re-runs the query, and the refresh and
 * group-click listeners are attached last.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.activitys.user.ledger.adapter.FoodWasteAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belvalin.supervisor.entity.user.ledger.FoodWaste;
import com.belvalin.supervisor.ledger.query.OilWasteListTask;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Waste oil tab, loaded through OilWasteListTask. Results are shown in an expandable list, and
 * every group is kept expanded.
 */
public final class OilWasteListFragment extends LedgerTabFragment implements LoadCallback<FoodWaste> {
    /**
     * This is a one-element array holding the "id" argument as a decimal string.
     * OilWasteRefreshListener reads it at each pull.
     */
    String[] idArgs;
    OilWasteListTask presenter;
    private FoodWasteAdapter adapter;
    private ExpandableListView expandableListView;
    /**
     * This backing list is handed to FoodWasteAdapter when the adapter is created. onSuccess
     * appends to it and hideLoading clears it, and the adapter shows either change only after
     * notifyDataSetChanged.
     */
    private final List<FoodWaste> items;
    /**
     * These are the query parameters passed to the presenter once in onActivityCreated.
     * filterByEndDate adds or removes endDate on this same object.
     */
    private final VolleyParams params;
    private PullToRefreshExpandableListView refreshView;

    public OilWasteListFragment() {
        this.presenter = new OilWasteListTask(this);
        this.items = new ArrayList<>();
        this.params = new VolleyParams();
    }

    @Override
    public final void onError(String message) {
        ToastUtil.show(message);
        // adapter stays null until onActivityCreated assigns it, so an error reported earlier
        // still shows the toast without touching the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSuccess(List<FoodWaste> data) {
        items.addAll(data);
        adapter.notifyDataSetChanged();
        // Each load expands every group, including groups from earlier pages, because
        // getGroupCount covers the whole accumulated list.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    public final void showLoading() {
        refreshView.onRefreshComplete();
    }

    @Override
    public final void filterByEndDate(String date) {
        // TextUtils.isEmpty is true for both null and "", so either one drops endDate. Any other
        // text is sent unchanged.
        if (TextUtils.isEmpty(date)) {
            params.remove("endDate");
        } else {
            params.put("endDate", date);
        }
        presenter.execute(idArgs);
        // Scrolls back to the first row after the refilter. Needs onActivityCreated to have run,
        // since both this view and idArgs are set there.
        expandableListView.setSelectionAfterHeaderView();
    }

    @Override
    public final void hideLoading() {
        // Only the data is cleared here, with no notify call. The screen catches up when onSuccess
        // or onError next calls notifyDataSetChanged.
        items.clear();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshView = (PullToRefreshExpandableListView) getView().findViewById(R.id.listview);
        expandableListView = refreshView.getRefreshableView();
        adapter = new FoodWasteAdapter(getActivity(), items);
        expandableListView.setAdapter(adapter);

        // getArguments() must be non-null. An "id" of 42 gives {"42"}, and a missing "id" gives
        // {"0"}.
        idArgs = new String[]{
                Integer.toString(getArguments().getInt("id", 0))
        };
        presenter.setParams(params);
        presenter.execute(idArgs);

        refreshView.setOnRefreshListener(new OilWasteRefreshListener(this));
        expandableListView.setOnGroupClickListener(new OilWasteGroupClickListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_purchase, container, false);
    }
}
