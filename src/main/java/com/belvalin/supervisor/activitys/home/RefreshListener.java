/*
 * Pull-to-refresh listener for the warning list. Both directions first stamp the current time as
 * the last-updated label. Pulling down then reruns the current tab's presenter, while pulling up
 * asks it to load more. The presenter and url arrays are both indexed by currentIndex, so each tab
 * needs an entry in both.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class RefreshListener implements OnRefreshListener<ListView> {

    final WarningActivitys activity;


    RefreshListener(WarningActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence time = CommonUtils.currentDateTime(activity.context);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(time);
        activity.presenters[activity.currentIndex].execute(activity.urls[activity.currentIndex]);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence time = CommonUtils.currentDateTime(activity.context);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(time);
        activity.presenters[activity.currentIndex].loadMore(activity.urls[activity.currentIndex]);
    }

}
