/*
 * Applies a company type picked in a MainLedgerInputActivity filter dialog: the second argument
 * becomes the label of filter slot index and the first is passed to applyFilter as companyTypeId.
 * Cancelling only clears the slot highlight.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

/**
 * 主页条件企业类型回调接口
 */
final class MainLedgerInputCompanyTypeCallback implements DialogCallback {

    final MainLedgerInputActivity activity;
    private final int index;

    MainLedgerInputCompanyTypeCallback(MainLedgerInputActivity activity, int index) {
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
        MainLedgerInputActivity.applyFilter(activity, val, "companyTypeId");
    }
}
