package com.belvalin.supervisor.activitys.user;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.i;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Both callbacks stamp the current time on the view and pass activity.categoryIds, so refresh and
 * loadMore share the same category filter.
 */
final class InputPullListener implements i<ExpandableListView> {

	final InputActivity activity;

	InputPullListener(InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.execute(activity.categoryIds);
	}

	@Override
	public final void b(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.loadMore(activity.categoryIds);
	}
}
