/*
 * Handles refresh gestures on the employee list. Both pull directions first stamp the current date
 * and time as the last-updated label. Pull-down then calls execute and pull-up calls loadMore on
 * the activity's shared loader, so both use the same params and filters.
 */
package com.belvalin.supervisor.activitys.employee;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class PullRefreshListener implements OnRefreshListener<ListView> {

    final EmployeeActivity activity;

    PullRefreshListener(EmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // This is the same call that updateFilter and the search result use, so a pull-down reload
        // keeps the active keyword and filters.
        activity.loader.execute();
    }

    @Override
    public final void onPullUpRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.loader.loadMore();
    }
}
