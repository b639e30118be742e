package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.view.View;

/** The refresh listener under its short names: a = pull down, b = pull up. */
public interface i<V extends View> extends OnRefreshListener2<V> {
	void a(PullToRefreshBase<V> refreshView);

	void b(PullToRefreshBase<V> refreshView);

	@Override
	default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
		a(refreshView);
	}

	@Override
	default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
		b(refreshView);
	}
}
