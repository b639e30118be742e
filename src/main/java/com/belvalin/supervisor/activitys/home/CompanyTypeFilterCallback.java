/*
 * Dialog callback for the company type tab. Cancel clears the tab bar's selection. A choice puts
 * the type name into the tab at the stored position, redraws the bar and reloads the content by
 * type id.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

final class CompanyTypeFilterCallback implements DialogCallback {

    final WarningActivitys activity;
    private final int position;


    CompanyTypeFilterCallback(WarningActivitys activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String type, String typeId) {
        activity.tabAdapter.setItem(position, type);
        activity.tabAdapter.notifyDataSetChanged();
        activity.loadContent(typeId, "companyTypeId");
    }

}
