// Stand-in for AMap's driving path (com.amap.api.services.route.DrivePath): strategy and drive steps.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
    String strategy;
    private final List<DriveStep> steps = new ArrayList<>();

    DrivePath(Parcel in) {
        super(in);
        strategy = in.readString();
    }

    public String getStrategy() {
        return strategy;
    }

    /**
     * Always empty in this stub, unlike AMap, whose searched drive paths list their steps.
     */
    public List<DriveStep> getSteps() {
        return steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(strategy);
    }

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel source) {
            return new DrivePath(source);
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };
}
