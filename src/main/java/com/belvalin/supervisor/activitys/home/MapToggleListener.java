package com.belvalin.supervisor.activitys.home;

import android.view.View;

import com.belvalin.supervisor.R;

final class MapToggleListener implements View.OnClickListener {

    final WarningActivitys activity;


    MapToggleListener(WarningActivitys activity) {
        this.activity = activity;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. After every click one of list and map is shown and the
     * other is gone.
     */
    @Override
    public final void onClick(View view) {
        if (activity.listView.getVisibility() == 0) {
            activity.listView.setVisibility(8);
            activity.mapView.setVisibility(0);
            activity.rightImage.setImageResource(R.drawable.map_open);
            return;
        }
        activity.rightImage.setImageResource(R.drawable.search_map_gray);
        activity.listView.setVisibility(0);
        activity.mapView.setVisibility(8);
    }

}
