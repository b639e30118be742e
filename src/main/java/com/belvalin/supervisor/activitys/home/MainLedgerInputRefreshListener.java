/*
 * Drives MainLedgerInputActivity's list from the two pull-to-refresh gestures: pulling down reruns
 * ledgerPresenter.execute, and pulling up calls ledgerPresenter.loadMore. Both first stamp the
 * pull header's last-updated label with the value from CommonUtils.currentDateTime, so the label
 * changes even if the request then fails.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.ListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 主页刷新监听器
 */
final class MainLedgerInputRefreshListener implements OnRefreshListener<ListView> {

    final MainLedgerInputActivity activity;

    MainLedgerInputRefreshListener(MainLedgerInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.ledgerPresenter.execute();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Uses the same ledgerPresenter that the sort callback configures with setParams.
        activity.ledgerPresenter.loadMore();
    }
}
