// Stand-in for AMap's bus line of a step (com.amap.api.services.route.RouteBusLineItem).
package com.amap.api.services.route;

public class RouteBusLineItem {
    private String busLineName;
    private float duration;
    private float distance;

    public String getBusLineName() {
        return busLineName;
    }

    public float getDuration() {
        return duration;
    }

    public float getDistance() {
        return distance;
    }
}
