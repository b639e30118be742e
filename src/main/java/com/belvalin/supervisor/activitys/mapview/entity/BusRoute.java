package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.BusPath;

/**
 * Bus route holding its path, taxi cost, and walking and bus distances.
 */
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
  
  public final void setTaxiCost(float paramFloat)
  {
    this.taxiCost = paramFloat;
  }
  
  public final void setBusPath(BusPath paramBusPath)
  {
    this.busPath = paramBusPath;
  }
  
  public final void setWalkDistance(float paramFloat)
  {
    this.walkDistance = paramFloat;
  }
  
  public final void setBusDistance(float paramFloat)
  {
    this.busDistance = paramFloat;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Values are positional, so this order must match BusRouteCreator's reads exactly. Duration is
   * not written and reads back as 0. Steps go through writeList, so each one must be a type Parcel
   * can write, such as BusLine.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeFloat(this.distance);
    paramParcel.writeFloat(this.taxiCost);
    paramParcel.writeFloat(this.walkDistance);
    paramParcel.writeFloat(this.busDistance);
    paramParcel.writeParcelable(this.start, paramInt);
    paramParcel.writeParcelable(this.end, paramInt);
    paramParcel.writeParcelable(this.busPath, paramInt);
    paramParcel.writeList(this.steps);
  }
}
