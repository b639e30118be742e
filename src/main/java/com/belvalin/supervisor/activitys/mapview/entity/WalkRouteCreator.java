package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * Rebuilds a WalkRoute from a parcel.
 */
final class WalkRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Reads mirror WalkRoute.writeToParcel exactly. The long is stored in walkDuration, which is
    // the field getDuration returns.
    WalkRoute localWalkRoute = new WalkRoute();
    localWalkRoute.type = paramParcel.readInt();
    localWalkRoute.distance = paramParcel.readFloat();
    localWalkRoute.walkDuration = paramParcel.readLong();
    localWalkRoute.start = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localWalkRoute.end = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localWalkRoute.walkPath = ((WalkPath)paramParcel.readParcelable(WalkPath.class.getClassLoader()));
    // Steps are rebuilt with WalkLine's class loader, and the list's element types are unchecked.
    localWalkRoute.steps = paramParcel.readArrayList(WalkLine.class.getClassLoader());
    return localWalkRoute;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new WalkRoute[paramInt];
  }
}
