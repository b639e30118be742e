package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.view.View;

/**
 * The two-method refresh listener whose implementers name the pair in one of four ways:
 * onPullDownToRefresh/onPullUpToRefresh, onPullDownRefresh/onPullUpRefresh, onPullDown/onPullUp or
 * onRefresh/onLoadMore. Each pair hands on to the next, so whichever pair a class writes is called.
 */
public interface OnRefreshListener<V extends View> extends OnRefreshListener2<V> {
	@Override
	default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
		onPullDownRefresh(refreshView);
	}

	@Override
	default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
		onPullUpRefresh(refreshView);
	}

	default void onPullDownRefresh(PullToRefreshBase<V> refreshView) {
		onPullDown(refreshView);
	}

	default void onPullUpRefresh(PullToRefreshBase<V> refreshView) {
		onPullUp(refreshView);
	}

	default void onPullDown(PullToRefreshBase<V> refreshView) {
		onRefresh(refreshView);
	}

	default void onPullUp(PullToRefreshBase<V> refreshView) {
		onLoadMore(refreshView);
	}

	default void onRefresh(PullToRefreshBase<V> refreshView) {
	}

	default void onLoadMore(PullToRefreshBase<V> refreshView) {
	}
}
