/*
 * Handles the company-type dialog for one EmployeeActivity filter tab. Cancelling removes the tab
 * highlight. Picking a value relabels the tab at index and passes the chosen value to updateFilter
 * under the key companyTypeId.
 */
package com.belvalin.supervisor.activitys.employee;

import com.belvalin.supervisor.callback.DialogCallback;

final class CompanyTypeFilterCallback implements DialogCallback {
    final EmployeeActivity activity;
    /**
     * This is the position of the tab that opened the dialog, and setItem writes the picked label
     * there.
     */
    private final int index;

    CompanyTypeFilterCallback(EmployeeActivity paramEmployeeActivity, int paramInt) {
        this.activity = paramEmployeeActivity;
        this.index = paramInt;
    }

    @Override
    public final void onCancel() {
        // An index of -1 selects no tab, so the redraw shows no highlight.
        this.activity.tabAdapter.setSelectedIndex(-1);
        this.activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String t, String ts) {
        this.activity.tabAdapter.setItem(index, ts);
        this.activity.tabAdapter.notifyDataSetChanged();
        EmployeeActivity.updateFilter(this.activity, t, "companyTypeId");
    }
}
