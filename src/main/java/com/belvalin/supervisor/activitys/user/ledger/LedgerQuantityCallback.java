/*
 * Applies a choice from the quantity dialog. The tab at the given position shows the chosen text,
 * and the activity switches to the tab whose number arrives as a string. Cancelling only clears
 * the highlight.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import com.belvalin.supervisor.callback.DialogCallback;

final class LedgerQuantityCallback implements DialogCallback {
    final LedgerInfoActivity activity;
    private final int position;

    LedgerQuantityCallback(LedgerInfoActivity activity, int operatingQuantityIndex) {
        this.activity = activity;
        this.position = operatingQuantityIndex;
    }

    @Override
    public final void onCancel() {
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String value, String type) {
        activity.tabAdapter.setItem(position, value);
        activity.tabAdapter.notifyDataSetChanged();
        // type must be a decimal integer string: "2" calls switchTab with 2, while text such as
        // "x" is logged and no switch happens, even though the label above has already changed.
        try {
            LedgerInfoActivity.switchTab(activity, Integer.parseInt(type));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
