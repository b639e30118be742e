/*
 * Reloads SampleListFragment's list from the pull-to-refresh widget. Each pull first writes the
 * current date-time into the loading header's last-updated label. Pulling down then calls execute
 * to start the query over, and pulling up calls loadMore. Both pass the fragment's idArgs as read
 * at the moment of the pull.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class SampleRefreshListener implements OnRefreshListener<ListView> {
    final SampleListFragment fragment;

    SampleRefreshListener(SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.execute(fragment.idArgs);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        final CharSequence label = CommonUtils.currentDateTime(fragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        fragment.presenter.loadMore(fragment.idArgs);
    }
}
