/*
 * Handles pull gestures on the delivery list. Both directions first stamp the current date and
 * time as the last-updated label. Pull-down then runs the query again with DeliveryFragment's ids,
 * while pull-up asks the same task to load more. It reads the fragment's package-private presenter
 * and queryIds, so it must be attached only after queryIds is set, as onActivityCreated does.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class DeliveryRefreshListener implements OnRefreshListener<ListView> {

    final DeliveryFragment fragment;

    DeliveryRefreshListener(DeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.execute(fragment.queryIds);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.loadMore(fragment.queryIds);
    }
}
