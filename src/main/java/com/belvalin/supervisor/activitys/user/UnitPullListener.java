package com.belvalin.supervisor.activitys.user;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.i;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Unit search passes no ids: refresh gets an empty array and loadMore no arguments. Filters go
 * through the presenter's params.
 */
final class UnitPullListener implements i<ListView> {

	final UnitSearchActivity activity;

	UnitPullListener(UnitSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.execute(new String[0]);
	}

	@Override
	public final void b(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.loadMore();
	}
}
