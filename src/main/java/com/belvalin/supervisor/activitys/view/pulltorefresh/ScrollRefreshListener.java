package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.view.View;

/** The pull-down-only refresh listener, written as onRefresh. */
public interface ScrollRefreshListener<V extends View> extends OnRefreshListener<V> {
}
