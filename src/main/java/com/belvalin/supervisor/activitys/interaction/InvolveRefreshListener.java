/*
 * Drives paging for ViewInvolveBusinessActivity's pull-to-refresh list. Pulling down reloads page
 * 1 and pulling up requests the next page. Both gestures first set the current date and time as
 * the last-updated label.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.util.CommonUtils;

final class InvolveRefreshListener implements
		OnRefreshListener<ListView> {
	final ViewInvolveBusinessActivity activity;

	InvolveRefreshListener(ViewInvolveBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDown(
			PullToRefreshBase<ListView> refreshView) {
		CharSequence currentDateTime = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
		activity.page = 1;
		activity.loadPage(activity.page);
	}

	@Override
	public final void onPullUp(PullToRefreshBase<ListView> refreshView) {
		CharSequence currentDateTime = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
		// The counter is raised before the request. InvolveBusinessCallback lowers it again if
		// that page comes back empty or fails.
		++activity.page;
		activity.loadPage(activity.page);
	}
}
