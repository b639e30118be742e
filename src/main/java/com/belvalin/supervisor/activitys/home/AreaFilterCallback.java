/*
 * Dialog callback for the area filter tab. Cancelling clears the tab bar's selected index.
 * Choosing an area writes its name into the tab at the stored position, redraws the bar and
 * reloads the content filtered by the area id.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

final class AreaFilterCallback implements DialogCallback {

    final WarningActivitys activity;
    private final int position;


    AreaFilterCallback(WarningActivitys activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String areaId, String area) {
        activity.tabAdapter.setItem(position, area);
        activity.tabAdapter.notifyDataSetChanged();
        activity.loadContent(areaId, "supervisorArea");
    }

}
