package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Pull-down reloads from page one and pull-up fetches the next page. Both first stamp the refresh
 * header with the current time.
 */
final class GuideRefreshListener implements OnRefreshListener<ListView> {

	final GuideListFragment fragment;

	GuideRefreshListener(GuideListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(fragment.context);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		fragment.pageNumber = 1;
		GuideListFragment.requestPage(fragment, fragment.pageNumber);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(fragment.context);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// Pre-increment keeps the stored and requested page equal, e.g. pageNumber 3 becomes 4 and
		// page 4 is requested.
		GuideListFragment.requestPage(fragment, ++fragment.pageNumber);
	}

}
