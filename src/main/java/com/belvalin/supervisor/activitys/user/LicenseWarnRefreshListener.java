/*
 * Both pull directions stamp the refresh view's last-updated label with
 * CommonUtils.currentDateTime before calling licenseWarnPresenter. The label therefore records
 * when the pull started, not when data arrived.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.ExpandableListView;

import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * Pull-to-refresh for the licence-warning list. onPullDownToRefresh re-runs the whole query and
 * onPullUpToRefresh loads more for the same id.
 */
final class LicenseWarnRefreshListener implements com.belvalin.supervisor.activitys.view.pulltorefresh.OnRefreshListener2<ExpandableListView> {

    final UserLicenseWarnActivity activity;

    LicenseWarnRefreshListener(UserLicenseWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(this.activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Both execute here and loadMore below get the idParams array built once in the activity's
        // onCreate, so a pull never changes which id is queried.
        this.activity.licenseWarnPresenter.execute(this.activity.idParams);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        CharSequence label = CommonUtils.currentDateTime(this.activity);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        this.activity.licenseWarnPresenter.loadMore(this.activity.idParams);
    }

}
