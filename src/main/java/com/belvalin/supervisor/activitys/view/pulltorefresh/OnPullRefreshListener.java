package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.view.View;

/** The refresh listener written as onPullDown/onPullUp. */
public interface OnPullRefreshListener<V extends View> extends OnRefreshListener<V> {
}
