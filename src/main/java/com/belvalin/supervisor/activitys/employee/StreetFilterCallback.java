/*
 * Applies a location picked in a dialog to EmployeeActivity. Cancelling removes the tab highlight.
 * Picking a value relabels the tab at index and sets either countyId or streetId.
 */
package com.belvalin.supervisor.activitys.employee;

import com.belvalin.supervisor.callback.DialogCallback;

final class StreetFilterCallback implements DialogCallback {
    final EmployeeActivity activity;
    private final int index;

    StreetFilterCallback(EmployeeActivity paramEmployeeActivity, int paramInt) {
        this.activity = paramEmployeeActivity;
        this.index = paramInt;
    }

    @Override
    public final void onCancel() {
        this.activity.tabAdapter.setSelectedIndex(-1);
        this.activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String t, String ts) {
        this.activity.tabAdapter.setItem(index, ts);
        this.activity.tabAdapter.notifyDataSetChanged();
        // A value containing ";" counts as a county: "12;abc" drops streetId, then passes "12" as
        // countyId. A value without ";" drops countyId, then passes the whole value as streetId.
        if (t.contains(";")) {
            String realId = t.split(";")[0];
            this.activity.params.remove("streetId");
            EmployeeActivity.updateFilter(activity, realId, "countyId");
        } else {
            this.activity.params.remove("countyId");
            EmployeeActivity.updateFilter(this.activity, t, "streetId");
        }
    }
}
