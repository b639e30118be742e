/*
 * Dialog callback for the status tab. Cancel clears the tab bar's selection. A choice labels the
 * tab and switches to the list tab whose index is the status value.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

final class StatusFilterCallback implements DialogCallback {

    final WarningActivitys activity;
    private final int position;


    StatusFilterCallback(WarningActivitys activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String name, String status) {
        activity.tabAdapter.setItem(position, name);
        activity.tabAdapter.notifyDataSetChanged();
        // status must be a numeric string, otherwise parseInt throws NumberFormatException.
        activity.switchTab(Integer.parseInt(status));
    }

}
