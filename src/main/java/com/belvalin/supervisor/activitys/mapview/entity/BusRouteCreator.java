/*
 * Rebuilds a BusRoute from a Parcel, reading fields in the order BusRoute.writeToParcel writes
 * them.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

final class BusRouteCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    BusRoute busRoute = new BusRoute();
    busRoute.type = source.readInt();
    busRoute.distance = source.readFloat();
    busRoute.taxiCost = source.readFloat();
    busRoute.walkDistance = source.readFloat();
    busRoute.busDistance = source.readFloat();
    // LatLonPoint and BusPath are read with their own class loaders, and a null written by
    // writeParcelable reads back as null.
    busRoute.start = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    busRoute.end = ((LatLonPoint)source.readParcelable(LatLonPoint.class.getClassLoader()));
    busRoute.busPath = ((BusPath)source.readParcelable(BusPath.class.getClassLoader()));
    // The step list is read with BusLine's class loader, so BusLine segments written by writeList
    // can be recreated.
    busRoute.steps = source.readArrayList(BusLine.class.getClassLoader());
    return busRoute;
  }
  
  public final Object[] newArray(int size)
  {
    return new BusRoute[size];
  }
}
