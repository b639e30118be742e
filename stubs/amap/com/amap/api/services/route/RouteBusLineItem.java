// Stand-in for AMap's bus line of a step (com.amap.api.services.route.RouteBusLineItem).
package com.amap.api.services.route;

public class RouteBusLineItem {
    private String busLineName;
    private float totalPrice;
    private float distance;

    public String getBusLineName() {
        return busLineName;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public float getDistance() {
        return distance;
    }
}
