/*
 * Applies the county or street picked in a MainLedgerInputActivity filter dialog. The second
 * argument labels filter slot index. The first goes to applyFilter as countyId when it contains a
 * semicolon and as streetId otherwise, and the other key is removed first so only one travels with
 * the query.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

/**
 * 主页条件区县街道回调接口
 */
final class MainLedgerInputStreetCallback implements DialogCallback {

    final MainLedgerInputActivity activity;
    private final int index;

    MainLedgerInputStreetCallback(MainLedgerInputActivity activity, int index) {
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
            // Only the part before the first semicolon is kept, so 12;0 becomes countyId 12.
            val = val.split(";")[0];
            activity.queryParams.remove("streetId");
            MainLedgerInputActivity.applyFilter(activity, val, "countyId");
        } else {
            activity.queryParams.remove("countyId");
            MainLedgerInputActivity.applyFilter(activity, val, "streetId");
        }
    }
}
