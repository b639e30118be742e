/*
 * Applies the area or branch picked in a MainLedgerInputActivity filter dialog. The second
 * argument labels filter slot index. The first goes to applyFilter as supervisorArea when it
 * contains a semicolon and as supervisorBranch otherwise, and the other key is removed first.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

/**
 * 主页条件片区回调接口
 */
final class MainLedgerInputAreaCallback implements DialogCallback {

    final MainLedgerInputActivity activity;
    private final int index;

    MainLedgerInputAreaCallback(MainLedgerInputActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onCancel() {
        activity.filterAdapter.setSelectedIndex(-1);
        activity.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String val, String key) {
        activity.filterAdapter.setItem(index, key);
        activity.filterAdapter.notifyDataSetChanged();
        if (val.contains(";")) {
            // Only the part before the first semicolon is sent, so 5;A becomes supervisorArea 5.
            val = val.split(";")[0];
            activity.queryParams.remove("supervisorBranch");
            MainLedgerInputActivity.applyFilter(activity, val, "supervisorArea");
        } else {
            activity.queryParams.remove("supervisorArea");
            MainLedgerInputActivity.applyFilter(activity, val, "supervisorBranch");
        }
    }
}
