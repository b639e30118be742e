/*
 * Makes a point of interest picked in the popup the new route start. It fills startEdit and
 * startLocation in RouteSearchActivity, then runs a new route search.
 */
package com.belvalin.supervisor.activitys.mapview;

import com.amap.api.services.core.PoiItem;

final class PoiSelectCallback implements PoiSelectListener {

    final RouteSearchActivity activity;

    PoiSelectCallback(RouteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPoiSelected(PoiItem item) {
        activity.startEdit.setText(item.getTitle() + "");

        // This object is created here when the activity started without a located position.
        if (activity.startLocation == null) {
            activity.startLocation = new SULocation();
        }

        activity.startLocation.setAddressDesc(item.getTitle());
        activity.startLocation.setCityCode(item.getCityCode());
        activity.startLocation.setLatitude(item.getLatLonPoint().getLatitude());
        activity.startLocation.setLongitude(item.getLatLonPoint().getLongitude());

        // Clearing all three results makes RouteTypeCheckedListener search again when the type
        // changes, because searchRoute covers only the current type.
        activity.busRouteResult = null;
        activity.driveRouteResult = null;
        activity.walkRouteResult = null;

        activity.searchRoute();
    }
}
