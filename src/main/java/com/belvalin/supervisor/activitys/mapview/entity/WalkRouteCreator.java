/*
 * Rebuilds a WalkRoute from a Parcel, using the field order WalkRoute.writeToParcel writes.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

final class WalkRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    WalkRoute walkRoute = new WalkRoute();
    walkRoute.type = source.readInt();
    walkRoute.distance = source.readFloat();
    // The long goes straight into walkDuration, which is what WalkRoute.getDuration returns.
    walkRoute.walkDuration = source.readLong();
    walkRoute.start = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    walkRoute.end = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    walkRoute.walkPath = ((WalkPath)source.readParcelable(WalkPath.class.getClassLoader()));
    // Steps are read with WalkLine's class loader so WalkLine segments can be recreated.
    walkRoute.steps = source.readArrayList(WalkLine.class.getClassLoader());
    return walkRoute;
  }
  
  public final Object[] newArray(int size)
  {
    return new WalkRoute[size];
  }
}
