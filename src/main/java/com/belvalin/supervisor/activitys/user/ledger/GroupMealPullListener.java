/*
 * Reloads GroupMealFragment's list from the pull-to-refresh widget. Both directions first stamp
 * the loading header with the current date-time from CommonUtils. Both then call the fragment's
 * presenter with the same queryIds: pulling down runs execute to start the query over, and pulling
 * up runs loadMore to fetch further rows.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class GroupMealPullListener implements OnRefreshListener<ListView> {
    final GroupMealFragment fragment;

    GroupMealPullListener(GroupMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // queryIds is read from the fragment at the moment of the pull, not captured when this
        // listener was built.
        fragment.presenter.execute(fragment.queryIds);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.loadMore(fragment.queryIds);
    }
}
