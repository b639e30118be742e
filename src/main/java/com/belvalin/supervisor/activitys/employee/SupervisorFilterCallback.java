/*
 * Applies a supervisor choice from a dialog to EmployeeActivity. Cancelling removes the tab
 * highlight. Picking a value relabels the tab at index and sets either supervisorArea or
 * supervisorBranch.
 */
package com.belvalin.supervisor.activitys.employee;

import com.belvalin.supervisor.callback.DialogCallback;

final class SupervisorFilterCallback implements DialogCallback {
    final EmployeeActivity activity;
    private final int index;

    SupervisorFilterCallback(EmployeeActivity paramEmployeeActivity, int paramInt) {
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
        // A value containing ";" counts as an area: "8;x" drops supervisorBranch, then passes "8"
        // as supervisorArea. A value without ";" drops supervisorArea, then passes the whole value
        // as supervisorBranch.
        if (t.contains(";")) {
            String realId = t.split(";")[0];
            this.activity.params.remove("supervisorBranch");
            EmployeeActivity.updateFilter(activity, realId, "supervisorArea");
        } else {
            this.activity.params.remove("supervisorArea");
            EmployeeActivity.updateFilter(activity, t, "supervisorBranch");
        }
    }
}
