/*
 * Opens RouteMapActivity for a tapped route row and puts the chosen route in the "SuperRoute"
 * extra. The route is taken from whichever of RouteSearchActivity's three adapters matches its
 * current routeType, not from the list that raised the click, so position indexes that adapter.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.mapview.entity.BusRoute;
import com.belvalin.supervisor.activitys.mapview.entity.DriveRoute;
import com.belvalin.supervisor.activitys.mapview.entity.WalkRoute;

final class BusItemClickListener implements AdapterView.OnItemClickListener {
    final RouteSearchActivity activity;

    BusItemClickListener(RouteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, RouteMapActivity.class);
        // routeType 0, 1 and 2 pick the bus, drive and walk adapter; any other value adds no
        // extra.
        switch (activity.routeType) {
            case 0:
                // A null adapter means no result of that type has arrived yet; the screen still
                // opens, just without the extra.
                if (activity.busAdapter != null) {
                    intent.putExtra("SuperRoute", (BusRoute) activity.busAdapter.getItem(position));
                }
                break;
            case 1:
                if (activity.driveAdapter != null) {
                    intent.putExtra("SuperRoute", (DriveRoute) activity.driveAdapter.getItem(position));
                }
                break;
            case 2:
                if (activity.walkAdapter != null) {
                    intent.putExtra("SuperRoute", (WalkRoute) activity.walkAdapter.getItem(position));
                }
                break;
        }
        activity.startActivity(intent);
    }
};
