/*
 * Drives paging of the guide list from pull gestures: each pull stamps the loading header with the
 * current date and time, pull-down reloads page 1 and pull-up asks for the next page, which
 * GuideResponseCallback appends or steps back when it is empty or fails.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class GuideRefreshListener implements OnRefreshListener2<ListView> {
    final GuideListFragment fragment;

    GuideRefreshListener(GuideListFragment guideListFragment) {
        this.fragment = guideListFragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.fragment.context);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        this.fragment.pageNumber = 1;
        this.fragment.loadPage(this.fragment.pageNumber);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CharSequence currentDateTime = CommonUtils.currentDateTime(this.fragment.context);
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentDateTime);
        // Incremented before loadPage so the callback sees a page above 1 and appends, e.g. 1
        // becomes 2.
        this.fragment.pageNumber++;
        this.fragment.loadPage(this.fragment.pageNumber);
    }
}
