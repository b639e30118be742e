/*
 * Handles both pull directions on the warning list against the active category's loader and URL.
 * Each handler first stamps the refresh header with the current date-time. A pull down then calls
 * execute, and a pull up calls loadMore to fetch the next page.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class ListRefreshHandler implements
        OnRefreshListener<ListView> {

    ListRefreshHandler(WarningHomeFragment owner) {
        this.owner = owner;
    }

    final WarningHomeFragment owner;

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence CurrentTime = CommonUtils.currentDateTime(owner.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(CurrentTime);
        owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
        CharSequence CurrentTime = CommonUtils.currentDateTime(owner.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(CurrentTime);
        owner.loaders[owner.currentIndex].loadMore(owner.urls[owner.currentIndex]);
    }
}
