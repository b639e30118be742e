/*
 * Passes the tapped point of interest to the popup's listener, then closes the popup.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.view.View;
import android.widget.AdapterView;

final class LocationPopupItemClickListener implements AdapterView.OnItemClickListener {

    final LocationPopup popup;

    LocationPopupItemClickListener(LocationPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        // position indexes poiItems, the list the adapter was built from. With no listener, the
        // popup still closes.
        if (popup.listener != null) {
            popup.listener.onPoiSelected(popup.poiItems.get(position));
        }

        popup.dismiss();
    }
}
