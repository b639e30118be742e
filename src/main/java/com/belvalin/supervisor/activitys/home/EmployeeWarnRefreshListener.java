/*
 * Connects pull gestures on the employee warning list to the activity's presenter: both directions
 * stamp the header with the current date and time, pull-down calls execute and pull-up calls
 * loadMore, each with the activity's targetIds. Paging state is left to the presenter; this class
 * keeps none.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class EmployeeWarnRefreshListener implements OnRefreshListener2<ListView> {
    final EmployeeWarnActivity activity;

    EmployeeWarnRefreshListener(EmployeeWarnActivity employeeWarnActivity) {
        this.activity = employeeWarnActivity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        // Same call the expiry check boxes make, so a pull-down reruns the current query.
        this.activity.presenter.execute(this.activity.targetIds);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.activity);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        this.activity.presenter.loadMore(this.activity.targetIds);
    }
}
