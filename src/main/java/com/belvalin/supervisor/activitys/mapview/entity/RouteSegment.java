/*
 * Base for one step of a route, holding a name, duration, cost and type code that subclasses fill
 * in and parcel.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

public class RouteSegment {
    protected String name;
    protected long duration;
    protected float cost;
    protected int type;

    public final String getName() {
        return name;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
