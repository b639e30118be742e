/*
 * Drives paging of ViewStoredUnitActivity from the pull-to-refresh list. Pulling down reloads page
 * 1 and pulling up asks for the next page. Both stamp the loading layout with the current date and
 * time.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnPullRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

final class PullRefreshListener implements OnPullRefreshListener<ListView> {

    private final ViewStoredUnitActivity activity;

    PullRefreshListener(ViewStoredUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDown(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        // 更新显示的label
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.page = 1;
        activity.loadPage(activity.page);
    }

    @Override
    public final void onPullUp(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        // 更新显示的label
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // page is advanced before the request, so three pull-ups after a fresh load ask for pages
        // 2, 3 and 4 after the initial page 1.
        activity.page++;
        activity.loadPage(activity.page);
    }
}
