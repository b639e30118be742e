/*
 * Handles both pull gestures of the supplier screen's expandable list. Each gesture stamps the
 * current date and time as the last-updated label and then calls the activity's supplier
 * presenter: pull-down calls execute and pull-up calls loadMore. Both pass the activity's current
 * idParams, so a refresh and a following page load use the same ids.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class UserSupplierPullListener implements OnRefreshListener2<ExpandableListView> {

	final UserSupplierActivity activity;

	UserSupplierPullListener(UserSupplierActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.supplierPresenter.execute(activity.idParams);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(activity);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.supplierPresenter.loadMore(activity.idParams);

	}

}
