/*
 * Ledger tab that shows food waste records in a pull-to-refresh expandable list with every group
 * kept open. The fragment owns the foodWastes list and passes that same list to FoodWasteAdapter,
 * so the LoadCallback methods change the shown data by editing the list and then notifying the
 * adapter. Setup reads the "id" argument, hands params to FoodWasteListTask and runs the first
 * query. Pull gestures go through FoodWasteRefreshListener, and filterByEndDate runs the query
 * again with a changed endDate.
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
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.query.FoodWasteListTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class FoodWasteFragment extends LedgerTabFragment implements LoadCallback<FoodWaste> {

    private PullToRefreshExpandableListView listView;

    FoodWasteListTask presenter;

    private ExpandableListView expandableList;

    private FoodWasteAdapter adapter;

    private final VolleyParams params = new VolleyParams();

    /**
     * Shared with the adapter. Additions and clears made here are what the adapter shows after the
     * next notifyDataSetChanged.
     */
    private final List<FoodWaste> foodWastes = new ArrayList<FoodWaste>();

    String[] queryIds;

    public FoodWasteFragment() {
        presenter = new FoodWasteListTask(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (PullToRefreshExpandableListView) getView().findViewById(R.id.listview);
        expandableList = listView.getRefreshableView();
        adapter = new FoodWasteAdapter(getActivity(), foodWastes);
        expandableList.setAdapter(adapter);
        Bundle args = getArguments();
        // A missing id gives the query id "0"; the arguments come from LedgerInfoActivity's intent
        // extras.
        int delivery = args.getInt("id", 0);
        queryIds = new String[] {
            Integer.toString(delivery)
        };
        // setParams runs before the first execute, and filterByEndDate later edits this same
        // params object.
        presenter.setParams(params);
        presenter.execute(queryIds);
        listView.setOnRefreshListener(new FoodWasteRefreshListener(this));
        // The group click listener consumes every header tap, so a user cannot collapse the groups
        // that onSuccess expands.
        expandableList.setOnGroupClickListener(new FoodWasteGroupClickListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_purchase, container, false);
    }

    @Override
    public final void showLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public final void onError(String foodName) {
        ToastUtil.show(foodName);
        // Skips the notify when the adapter has not been created yet in onActivityCreated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSuccess(List<FoodWaste> newData) {
        foodWastes.addAll(newData);
        adapter.notifyDataSetChanged();
        // 展开所有的Group
        for (int i = 0, groupCount = adapter.getGroupCount(); i < groupCount; i++) {
            expandableList.expandGroup(i);
        }
    }

    @Override
    public final void hideLoading() {
        // Clears the shared list without notifying; the next notifyDataSetChanged in onSuccess or
        // onError redraws the list from it.
        foodWastes.clear();
    }

    @Override
    public final void filterByEndDate(String startDate) {
        // Null or empty input removes endDate; any other value is sent as endDate.
        if (TextUtils.isEmpty(startDate)) {
            params.remove("endDate");
        } else {
            params.put("endDate", startDate);
        }
        presenter.execute(queryIds);
        // Scrolls back to the first item below any header once the new query has started.
        expandableList.setSelectionAfterHeaderView();
    }
}
