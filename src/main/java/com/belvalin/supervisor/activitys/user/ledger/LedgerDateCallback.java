/*
 * Applies the end date picked in a dialog to the ledger screen. It relabels the tab at the given
 * position and makes the tab fragment currently shown refilter by that date, or clears the filter
 * when the dialog returns no value. Cancelling only drops the tab highlight.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.util.CommonUtils;

final class LedgerDateCallback implements DialogCallback {
    final LedgerInfoActivity activity;
    private final int position;

    LedgerDateCallback(LedgerInfoActivity activity, int ledgerDateIndex) {
        this.activity = activity;
        this.position = ledgerDateIndex;
    }

    @Override
    public final void onCancel() {
        // -1 leaves no tab highlighted.
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String value, String date) {
        // A null or empty value means the date was cleared: the tab gets its default label, the
        // dropdown is reset, and "" is passed on, which the list fragments treat as removing
        // endDate.
        if (TextUtils.isEmpty(value)) {
            activity.tabAdapter.setItem(position, activity.getString(R.string.ledger_date_jiezhi));
            LedgerInfoActivity.clearDropdownMenu(activity, null);
            ((LedgerTabFragment) activity.tabFragments.get(activity.currentTab)).filterByEndDate("");
        } else {
            // The label is built from date while the filter receives value.
            activity.tabAdapter.setItem(position, "截至：" + date);
            CommonUtils.addOneDay(date);
            ((LedgerTabFragment) activity.tabFragments.get(activity.currentTab)).filterByEndDate(value);
        }
        activity.tabAdapter.notifyDataSetChanged();
    }
}
