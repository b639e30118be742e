/*
 * Opens the filter popup for the tapped column of ViewStoredUnitActivity's filter grid, highlights
 * that column and binds the popup to a callback that applies the result. Column 0 uses
 * dateStartPopup, column 1 uses dateEndPopup and column 2 uses the region popup. Both calendar
 * popups are created lazily and kept until a date callback resets them to null.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.filter.CalendarPopup;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final ViewStoredUnitActivity activity;

    ItemClickListener(ViewStoredUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                if (activity.dateStartPopup == null) {
                    activity.dateStartPopup = new CalendarPopup(activity);
                    activity.dateStartPopup.init();
                }
                // The popup is shown first, and its callback is then set again on every tap,
                // carrying the current position.
                activity.dateStartPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.dateStartPopup.setCallback(new FilterStartDateCallback(activity, position));
                break;
            case 1:
                if (activity.dateEndPopup == null) {
                    activity.dateEndPopup = new CalendarPopup(activity);
                    activity.dateEndPopup.init();
                }
                activity.dateEndPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.dateEndPopup.setCallback(new FilterEndDateCallback(activity, position));
                break;
            case 2:
                // regionPopup is built in onCreate; this guard skips the tap if it is absent.
                if (activity.regionPopup != null) {
                    activity.regionPopup.show(activity.filterGrid, 0, 0);
                    activity.filterAdapter.setSelectedIndex(position);
                    activity.filterAdapter.notifyDataSetChanged();
                    activity.regionPopup.setListener(new FilterAreaCallback(activity, position));
                }
                break;
            default:
                break;
        }
    }
}
