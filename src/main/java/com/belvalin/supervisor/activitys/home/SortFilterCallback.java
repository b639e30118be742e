/*
 * Dialog callback for the sort tab. Cancel clears the tab bar's selection. A choice labels the
 * tab, puts sortBy and possibly the app's stored location into the activity's shared params, and
 * then refetches the current tab's list.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.DialogCallback;

final class SortFilterCallback implements DialogCallback {

    final WarningActivitys activity;
    private final int position;


    SortFilterCallback(WarningActivitys activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        activity.tabAdapter.setSelectedIndex(-1);
        activity.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String sort, String sortId) {
        activity.tabAdapter.setItem(position, sort);
        activity.tabAdapter.notifyDataSetChanged();
        AppApplication app = AppApplication.getInstance();
        double mLatitude = app.getLatitude();
        double mLongitude = app.getLongitude();
        // The params live on the activity, so these values stay in place for later requests that
        // read them.
        activity.params.add("sortBy", sortId);
        // sort "1" is sent without the current location
        if ("1".equals(sortId)) {
            activity.params.remove("latitude");
            activity.params.remove("longitude");
        } else {
            // Any other sort id sends the stored coordinates as well, e.g. sortId "2" adds
            // sortBy=2 plus latitude and longitude.
            activity.params.add("latitude", String.valueOf(mLatitude));
            activity.params.add("longitude", String.valueOf(mLongitude));
        }
        activity.presenters[activity.currentIndex].execute(activity.urls[activity.currentIndex]);
    }

}
