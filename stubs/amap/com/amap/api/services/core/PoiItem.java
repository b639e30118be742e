// Stand-in for AMap's point of interest (com.amap.api.services.core.PoiItem): title, city code and position.
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String cityCode;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
