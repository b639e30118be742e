// Stand-in for AMap's bus step (com.amap.api.services.route.BusStep): the bus line and the walk before it.
package com.amap.api.services.route;

public class BusStep {
    private RouteBusLineItem busLine;
    private WalkPath walk;

    public RouteBusLineItem getBusLine() {
        return busLine;
    }

    public WalkPath getWalk() {
        return walk;
    }
}
