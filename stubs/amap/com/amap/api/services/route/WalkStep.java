// Stand-in for AMap's walking step (com.amap.api.services.route.WalkStep).
package com.amap.api.services.route;

/**
 * Never filled in this stub, while AMap's searched steps carry values.
 */
public class WalkStep {
    private String road;
    private long duration;
    private String instruction;

    public String getRoad() {
        return road;
    }

    public long getDuration() {
        return duration;
    }

    public String getInstruction() {
        return instruction;
    }
}
