/*
 * Handles both pull gestures on TraceResultActivity's list. Each gesture first stamps the header
 * with the current date and time. Pulling down runs the activity's presenter again with the
 * parameters it already holds, and pulling up asks it to load more.
 */
package com.belvalin.supervisor.activitys.trace;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final TraceResultActivity activity;

	PullRefreshListener(TraceResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Reuses the presenter's existing parameters, so a pull-down repeats the original query
		// rather than changing its filters.
		activity.presenter.execute(new String[0]);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		view.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.loadMore();
	}
}
