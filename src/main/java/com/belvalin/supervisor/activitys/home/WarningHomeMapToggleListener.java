/*
 * Switches the fragment between its list and its map. Whichever of the two is shown gets hidden,
 * the other is shown, and the toggle icon changes to match. Only the list's visibility decides the
 * direction.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;

import com.belvalin.supervisor.R;

final class WarningHomeMapToggleListener implements View.OnClickListener {
    WarningHomeMapToggleListener(WarningHomeFragment owner) {
        this.owner = owner;
    }

    final WarningHomeFragment owner;

    @Override
    public void onClick(View v) {
        if (owner.listView.getVisibility() == View.VISIBLE) {
            owner.listView.setVisibility(View.GONE);
            owner.mapView.setVisibility(View.VISIBLE);
            owner.toggleImage.setImageResource(R.drawable.map_open);

        } else {
            owner.toggleImage.setImageResource(R.drawable.search_map_gray);
            owner.listView.setVisibility(View.VISIBLE);
            owner.mapView.setVisibility(View.GONE);
        }
    }
}
