/*
 * Opens the route planner from the enterprise map. It passes the current location, the target
 * coordinates and the contact address, which RouteSearchActivity reads in onCreate.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.content.Intent;
import android.view.View;

final class RouteSearchClickListener implements View.OnClickListener {
    final EnterpriseMapActivity activity;

    RouteSearchClickListener(EnterpriseMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 路线查询
        Intent intent = new Intent(activity, RouteSearchActivity.class);
        intent.putExtra("mLocation", activity.suLocation);

        // The coordinates go as strings because the receiver reads them with getStringExtra and
        // parses them to float.
        intent.putExtra("Latitude", String.valueOf(activity.latitude));
        intent.putExtra("Longitude",String.valueOf(activity.longitude));

        intent.putExtra("ContactAddress", activity.contactAddress);
        activity.startActivity(intent);
    }
};
