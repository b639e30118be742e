/*
 * Reruns the home fragment's request when its scroll view is pulled down, first stamping the pull
 * header's last-updated label with the value from CommonUtils.currentDateTime. The refresh ends
 * when HomeFragment's onSuccess or onError calls onRefreshComplete.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ScrollView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.ScrollRefreshListener;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 主页下拉刷新监听器
 */
final class HomeRefreshListener implements ScrollRefreshListener<ScrollView> {

    final HomeFragment homeFragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(homeFragment.getActivity());
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        homeFragment.presenter.execute();
    }
}
