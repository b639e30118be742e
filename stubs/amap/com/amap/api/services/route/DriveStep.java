// Stand-in for AMap's driving step (com.amap.api.services.route.DriveStep).
package com.amap.api.services.route;

public class DriveStep {
    private String road;
    private float duration;

    public String getRoad() {
        return road;
    }

    public float getDuration() {
        return duration;
    }
}
