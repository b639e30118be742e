// Stand-in for AMap's walking path (com.amap.api.services.route.WalkPath): walk steps.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class WalkPath extends Path {
    private final List<WalkStep> steps = new ArrayList<>();

    WalkPath(Parcel in) {
        super(in);
    }

    /**
     * Always empty in this stub, unlike AMap's searched walk paths.
     */
    public List<WalkStep> getSteps() {
        return steps;
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel source) {
            return new WalkPath(source);
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };
}
