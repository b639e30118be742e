/*
 * Receives the point of interest a user picks from LocationPopup.
 */
package com.belvalin.supervisor.activitys.mapview;

import com.amap.api.services.core.PoiItem;

public interface PoiSelectListener {

    public void onPoiSelected(PoiItem item);

}
