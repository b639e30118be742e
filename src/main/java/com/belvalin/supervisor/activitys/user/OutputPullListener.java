/*
 * Handles both pull gestures of the output screen's expandable list. Each gesture stamps the
 * current date and time as the last-updated label and then calls the activity's presenter:
 * pull-down calls execute and pull-up calls loadMore. Both pass the activity's current typeIds, so
 * both gestures use the same type selection.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class OutputPullListener implements OnRefreshListener2<ExpandableListView> {

	final OutputActivity activity;

	OutputPullListener(OutputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.execute(activity.typeIds);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.presenter.loadMore(activity.typeIds);
	}
}
