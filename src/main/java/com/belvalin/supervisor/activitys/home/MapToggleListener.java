/*
 * Click listener that flips the warning screen between its list and its map, and changes the
 * right-hand icon to match the view now shown.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;

import com.belvalin.supervisor.R;

final class MapToggleListener implements View.OnClickListener {

    final WarningActivitys activity;


    MapToggleListener(WarningActivitys activity) {
        this.activity = activity;
    }

    /**
     * After every click one of list and map is shown and the other is gone.
     */
    @Override
    public final void onClick(View view) {
        if (activity.listView.getVisibility() == View.VISIBLE) {
            activity.listView.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.VISIBLE);
            activity.rightImage.setImageResource(R.drawable.map_open);
            // Returning here keeps the list branch below from running, since that branch would
            // undo the switch just made.
            return;
        }
        activity.rightImage.setImageResource(R.drawable.search_map_gray);
        activity.listView.setVisibility(View.VISIBLE);
        activity.mapView.setVisibility(View.GONE);
    }

}
