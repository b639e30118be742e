/*
 * Handles both pull gestures of the employee list. Each gesture first stamps the current date and
 * time as the last-updated label and then calls the activity's employee presenter. Pull-down calls
 * execute and pull-up calls loadMore, and both pass the activity's current idParams.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class EmployeePullListener implements OnRefreshListener2<ListView> {

	final UserEmployeeActivity activity;

	EmployeePullListener(UserEmployeeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label is written before the presenter call, so it records when the gesture started
		// the request.
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.employeePresenter.execute(activity.idParams);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.employeePresenter.loadMore(activity.idParams);

	}

}
