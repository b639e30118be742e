/*
 * Switches the route screen between bus, drive and walk when a radio button is checked. It updates
 * routeType, shows only the matching list and searches only if that type has no stored result.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.view.View;
import android.widget.RadioGroup;

import com.belvalin.supervisor.R;

final class RouteTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final RouteSearchActivity activity;

    RouteTypeCheckedListener(RouteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.route_search_rb_bus:
                // Re-checking the current type returns at once. An id outside the three buttons
                // leaves routeType unchanged but still runs the steps below.
                if (activity.routeType != 0) {
                    activity.routeType = 0;
                } else {
                    return;
                }
                break;
            case R.id.route_search_rb_taxi:
                if (activity.routeType != 1) {
                    activity.routeType = 1;
                } else {
                    return;
                }
                break;
            case R.id.route_search_rb_walk:
                if (activity.routeType != 2) {
                    activity.routeType = 2;
                } else {
                    return;
                }
                break;
        }
        //transfer to correct layout
        for (int routeType = 0; routeType < activity.routeListViews.length; routeType++) {

            activity.routeListViews[routeType].setVisibility(routeType == activity.routeType ? View.VISIBLE : View.GONE);
        }

        boolean searchNeeded = true;
        switch (activity.routeType) {
            case 0:
                // A stored result means the list already holds that type's routes.
                // PoiSelectCallback nulls all three results to force a fresh search.
                if (activity.busRouteResult != null) {
                    searchNeeded = false;
                }
                break;
            case 1:
                if (activity.driveRouteResult != null) {
                    searchNeeded = false;
                }
                break;
            case 2:
                if (activity.walkRouteResult != null) {
                    searchNeeded = false;
                }
                break;
        }

        if (!searchNeeded) {
            return;
        }

        activity.searchRoute();
    }
};
