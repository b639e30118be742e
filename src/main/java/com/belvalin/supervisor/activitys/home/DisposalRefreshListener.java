/*
 * Drives paging of the disposal list from pull gestures: both directions stamp the loading header
 * with the current date and time, pull-down restarts at page 1 and pull-up asks for the next page.
 * A later page that comes back empty or fails is stepped back by DisposalResponseCallback.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class DisposalRefreshListener implements OnRefreshListener2<ListView> {
    final DisposalListFragment fragment;

    DisposalRefreshListener(DisposalListFragment disposalListFragment) {
        this.fragment = disposalListFragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.fragment.context);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        this.fragment.pageNumber = 1;
        this.fragment.loadPage(this.fragment.pageNumber);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.fragment.context);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        // Incremented before the request so the response callback sees the new page number, e.g. 2
        // becomes 3 and its rows are appended.
        this.fragment.pageNumber++;
        this.fragment.loadPage(this.fragment.pageNumber);
    }
}
