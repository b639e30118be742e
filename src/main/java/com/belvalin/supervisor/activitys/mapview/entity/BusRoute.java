/*
 * A Route for a bus trip that keeps the map service's BusPath along with taxi cost and walking and
 * bus distances, and parcels itself for passing between components. writeToParcel writes the type,
 * four floats, the start, end and BusPath parcelables, then the step list. BusRouteCreator reads
 * them in the same order, so a change to one side needs the same change on the other.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.BusPath;

public class BusRoute
  extends Route
  implements Parcelable
{
  public static final Parcelable.Creator<BusRoute> CREATOR = new BusRouteCreator();
  BusPath busPath;
  float taxiCost;
  float walkDistance;
  float busDistance;
  
  public final BusPath getBusPath()
  {
    return this.busPath;
  }
  
  public final void setTaxiCost(float taxiCost)
  {
    this.taxiCost = taxiCost;
  }
  
  public final void setBusPath(BusPath busPath)
  {
    this.busPath = busPath;
  }
  
  public final void setWalkDistance(float walkDistance)
  {
    this.walkDistance = walkDistance;
  }
  
  public final void setBusDistance(float busDistance)
  {
    this.busDistance = busDistance;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeFloat(this.distance);
    dest.writeFloat(this.taxiCost);
    dest.writeFloat(this.walkDistance);
    dest.writeFloat(this.busDistance);
    dest.writeParcelable(this.start, flags);
    dest.writeParcelable(this.end, flags);
    dest.writeParcelable(this.busPath, flags);
    dest.writeList(this.steps);
  }
}
