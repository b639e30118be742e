/*
 * Applies the time range picked in a MainLedgerInputActivity dialog. The first argument labels
 * filter slot index, and the second, which must be numeric, is stored as selectedIndex and sent as
 * timeScope.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

/**
 * 主页时间范围回调接口
 */
final class MainLedgerInputTimeScopeCallback implements DialogCallback {

    final MainLedgerInputActivity activity;
    private final int index;

    MainLedgerInputTimeScopeCallback(MainLedgerInputActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onCancel() {
        activity.filterAdapter.setSelectedIndex(-1);
        activity.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String key, String val) {
        activity.filterAdapter.setItem(index, key);
        activity.filterAdapter.notifyDataSetChanged();
        // Stored before applyFilter, so the request runs with the new selection already set.
        activity.selectedIndex = Integer.parseInt(val);
        MainLedgerInputActivity.applyFilter(activity, val, "timeScope");
    }
}
