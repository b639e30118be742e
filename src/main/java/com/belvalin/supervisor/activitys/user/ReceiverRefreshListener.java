/*
 * Both pull directions stamp the refresh view's last-updated label with
 * CommonUtils.currentDateTime before calling receiverPresenter. The label therefore shows when the
 * pull began, not when results came back.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Pull-to-refresh for the receiver list. onPullDownToRefresh re-runs the whole query and
 * onPullUpToRefresh loads more for the same id.
 */
final class ReceiverRefreshListener implements com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2<ExpandableListView> {

    final UserReceiverActivity activity;

    ReceiverRefreshListener(UserReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(this.activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Pulling down and pulling up both pass the idParams array that UserReceiverActivity
        // builds once in onCreate, so refreshing keeps the same id.
        this.activity.receiverPresenter.execute(this.activity.idParams);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(this.activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        this.activity.receiverPresenter.loadMore(this.activity.idParams);
    }

}
