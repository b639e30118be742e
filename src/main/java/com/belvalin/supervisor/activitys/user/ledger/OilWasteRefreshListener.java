package com.belvalin.supervisor.activitys.user.ledger;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Pull-to-refresh listener for OilWasteListFragment. Pulling down restarts the query; pulling up
 * loads the next page. Both use the fragment's idArgs as they are at the time of the pull.
 */
final class OilWasteRefreshListener implements OnRefreshListener<ExpandableListView> {
    final OilWasteListFragment fragment;

    OilWasteRefreshListener(OilWasteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.execute(fragment.idArgs);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.loadMore(fragment.idArgs);
    }
}
