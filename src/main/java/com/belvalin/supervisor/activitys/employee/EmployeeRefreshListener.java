/*
 * Connects the employee list's pull-to-refresh gestures to the activity's loader. Pulling down
 * calls execute and pulling up calls loadMore, both with activity.ids. Before either request, the
 * header's last-updated label is set to the current date and time.
 */
package com.belvalin.supervisor.activitys.employee;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class EmployeeRefreshListener implements OnRefreshListener2<ListView> {

    final EmployeeTitleActivity activity;

    EmployeeRefreshListener(EmployeeTitleActivity emp) {
        activity = emp;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The label is set before the request starts, so it updates as soon as the gesture fires.
        CharSequence label = CommonUtils.currentDateTime(activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.loader.execute(activity.ids);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // This uses the same ids as the pull-down path; only the loader method is different.
        activity.loader.loadMore(activity.ids);
    }
}
