/*
 * Handles pull gestures on the food waste list. Both directions first stamp the current date and
 * time as the last-updated label. Pull-down runs FoodWasteFragment's query again with its ids,
 * while pull-up asks the same task to load more. The listener reads the fragment's package-private
 * presenter and queryIds, so it is attached only after onActivityCreated assigns queryIds.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class FoodWasteRefreshListener implements OnRefreshListener<ExpandableListView> {

    final FoodWasteFragment fragment;

    FoodWasteRefreshListener(FoodWasteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.execute(fragment.queryIds);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.loadMore(fragment.queryIds);
    }
}
