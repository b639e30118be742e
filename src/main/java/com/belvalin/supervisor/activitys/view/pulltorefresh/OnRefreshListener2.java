package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.view.View;

/** PullToRefreshBase.OnRefreshListener2 under its top-level name. */
public interface OnRefreshListener2<V extends View> extends PullToRefreshBase.OnRefreshListener2<V> {
}
