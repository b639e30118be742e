package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

/**
 * Rebuilds a DriveRoute from a parcel.
 */
final class DriveRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Reads mirror DriveRoute.writeToParcel exactly. The strategy is never read, so it stays null.
    DriveRoute localDriveRoute = new DriveRoute();
    localDriveRoute.type = paramParcel.readInt();
    localDriveRoute.distance = paramParcel.readFloat();
    localDriveRoute.duration = paramParcel.readLong();
    localDriveRoute.start = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localDriveRoute.end = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localDriveRoute.drivePath = ((DrivePath)paramParcel.readParcelable(DrivePath.class.getClassLoader()));
    // Steps are rebuilt with DriveLine's class loader, and the list's element types are unchecked.
    localDriveRoute.steps = paramParcel.readArrayList(DriveLine.class.getClassLoader());
    return localDriveRoute;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new DriveRoute[paramInt];
  }
}
