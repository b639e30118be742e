/*
 * Applies the result of the region popup opened from filter column 2 of ViewStoredUnitActivity.
 * Cancelling clears the column highlight. A choice relabels the column, sets or drops the "areas"
 * request parameter and reloads the list from page 1.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;

final class FilterAreaCallback implements DialogCallback {
    final ViewStoredUnitActivity activity;
    private final int position;

    FilterAreaCallback(ViewStoredUnitActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        // Index -1 removes the highlight that ItemClickListener set when the popup opened.
        activity.filterAdapter.setSelectedIndex(-1);
        activity.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String msg, String complete) {
        activity.filterAdapter.setItem(position, complete);

        activity.filterAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(msg))
            activity.params.remove("areas");
        else activity.params.put("areas", msg);
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
