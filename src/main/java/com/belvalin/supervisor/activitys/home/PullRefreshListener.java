/*
 * Links the pull-to-refresh list of InteractionListFragment to its paging. Both gestures stamp the
 * current time as the last-updated label, then request a page through the fragment's shared
 * pageIndex.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Pull down reloads the first page, pull up loads the next page.
 */
final class PullRefreshListener implements OnRefreshListener2<ListView> {

	final InteractionListFragment owner;

	PullRefreshListener(InteractionListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(owner.context);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Resetting to 1 first means a pull down always asks for page 1, however far the list had
		// paged.
		owner.pageIndex = 1;
		InteractionListFragment.requestPage(owner, owner.pageIndex);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		CharSequence label = CommonUtils.currentDateTime(owner.context);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Increments before requesting, so from page 3 a pull up asks for page 4. The same counter
		// is reset to 1 by the date filter listener.
		owner.pageIndex++;
		InteractionListFragment.requestPage(owner, owner.pageIndex);
	}
}
