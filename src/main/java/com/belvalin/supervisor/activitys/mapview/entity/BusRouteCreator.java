package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/**
 * Rebuilds a BusRoute from a parcel.
 */
final class BusRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Reads mirror BusRoute.writeToParcel field for field. A reorder on either side shifts every
    // later value.
    BusRoute localBusRoute = new BusRoute();
    localBusRoute.type = paramParcel.readInt();
    localBusRoute.distance = paramParcel.readFloat();
    localBusRoute.taxiCost = paramParcel.readFloat();
    localBusRoute.walkDistance = paramParcel.readFloat();
    localBusRoute.busDistance = paramParcel.readFloat();
    localBusRoute.start = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localBusRoute.end = ((LatLonPoint)paramParcel.readParcelable(LatLonPoint.class.getClassLoader()));
    localBusRoute.busPath = ((BusPath)paramParcel.readParcelable(BusPath.class.getClassLoader()));
    // Steps are rebuilt with BusLine's class loader. The list is unchecked, so its elements are
    // whatever was written.
    localBusRoute.steps = paramParcel.readArrayList(BusLine.class.getClassLoader());
    return localBusRoute;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new BusRoute[paramInt];
  }
}
