/*
 * Rebuilds a DriveRoute from a Parcel, using the field order DriveRoute.writeToParcel writes.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

final class DriveRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    DriveRoute driveRoute = new DriveRoute();
    driveRoute.type = source.readInt();
    driveRoute.distance = source.readFloat();
    driveRoute.duration = source.readLong();
    // Each parcelable field is read with its own class's loader so the framework can find the map
    // service types.
    driveRoute.start = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    driveRoute.end = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    driveRoute.drivePath = ((DrivePath)source.readParcelable(DrivePath.class.getClassLoader()));
    // Steps are read as an ArrayList with DriveLine's class loader so DriveLine segments can be
    // recreated.
    driveRoute.steps = source.readArrayList(DriveLine.class.getClassLoader());
    return driveRoute;
  }
  
  public final Object[] newArray(int size)
  {
    return new DriveRoute[size];
  }
}
