// Stand-in for AMap's bus path (com.amap.api.services.route.BusPath): costs, distances and bus steps.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends Path {
    float cost;
    float busDistance;
    float walkDistance;
    private final List<BusStep> steps = new ArrayList<>();

    BusPath(Parcel in) {
        super(in);
        cost = in.readFloat();
        busDistance = in.readFloat();
        walkDistance = in.readFloat();
    }

    public float getCost() {
        return cost;
    }

    public float getBusDistance() {
        return busDistance;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /**
     * Steps are not parcelled, so a copy read back has none, unlike AMap's BusPath, which carries
     * its steps.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(cost);
        dest.writeFloat(busDistance);
        dest.writeFloat(walkDistance);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return new BusPath(source);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
