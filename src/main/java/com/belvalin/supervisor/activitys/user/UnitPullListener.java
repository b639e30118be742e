/*
 * Handles both pull gestures of the unit result list. Each gesture stamps the current date and
 * time as the last-updated label before calling the activity's presenter. No ids are passed:
 * pull-down calls execute with an empty array and pull-up calls loadMore with no arguments, so the
 * query relies on the parameters already set on the presenter.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class UnitPullListener implements OnRefreshListener2<ListView> {

	final UnitSearchActivity activity;

	UnitPullListener(UnitSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.execute(new String[0]);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.loadMore();
	}
}
