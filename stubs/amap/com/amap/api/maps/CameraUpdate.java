// Stand-in for AMap's camera move (com.amap.api.maps.CameraUpdate): the new centre of the map.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
