package com.belvalin.supervisor.activitys.user;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.i;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Both callbacks stamp the current time on the view and pass activity.idParams, so refresh and
 * loadMore use the same ids.
 */
final class EmployeePullListener implements i<ListView> {

	final UserEmployeeActivity activity;

	EmployeePullListener(UserEmployeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.employeePresenter.execute(activity.idParams);
	}

	@Override
	public final void b(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.employeePresenter.loadMore(activity.idParams);

	}

}
