// Stand-in for AMap's marker icon (com.amap.api.maps.model.BitmapDescriptor): the drawable resource id.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
