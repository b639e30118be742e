/*
 * Handles taps on the filter tab grid of EmployeeActivity. Index 0 opens the agency popup, 1 the
 * county popup and 2 the type popup, each dropped down below the grid. The tapped tab is marked as
 * selected, and a new callback carrying the tab index is attached to that popup.
 */
package com.belvalin.supervisor.activitys.employee;

import android.view.View;
import android.widget.AdapterView;

final class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final EmployeeActivity activity;

    GroupItemClickListener(EmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        switch (index) {
            case 0:
                if (activity.orgFilter != null) {
                    activity.orgFilter.show(activity.gridView, 0, 0);
                    activity.tabAdapter.setSelectedIndex(index);
                    activity.tabAdapter.notifyDataSetChanged();
                    // A new callback is created on every tap and given the tab index, so it can
                    // tell which tab was used.
                    activity.orgFilter.setListener(new SupervisorFilterCallback(activity, index));
                }
                break;
            case 1:
                if (activity.countyFilter != null) {
                    activity.countyFilter.show(activity.gridView, 0, 0);
                    activity.tabAdapter.setSelectedIndex(index);
                    activity.tabAdapter.notifyDataSetChanged();
                    activity.countyFilter.setListener(new StreetFilterCallback(activity, index));
                }
                break;
            case 2:
                // onCreate assigns typeFilter before it registers this listener, so the field is
                // set by the time a tab can be tapped.
                activity.typeFilter.show(activity.gridView, 0, 0);
                activity.tabAdapter.setSelectedIndex(index);
                activity.tabAdapter.notifyDataSetChanged();
                activity.typeFilter.setCallback(new CompanyTypeFilterCallback(activity, index));
                break;
        }
    }
}
