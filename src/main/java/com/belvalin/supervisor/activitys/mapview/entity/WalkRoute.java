package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.WalkPath;

/**
 * Walking route that keeps its own duration field.
 */
public class WalkRoute extends Route
  implements Parcelable
{
  public static final Parcelable.Creator<WalkRoute> CREATOR = new WalkRouteCreator();
  long walkDuration;
  WalkPath walkPath;
  
  public final WalkPath getWalkPath()
  {
    return this.walkPath;
  }
  
  /**
   * Duration is kept in walkDuration, not the inherited field. Both getter and setter are
   * overridden so they agree, and Route's duration field stays unused here.
   */
  @Override
  public final long getDuration()
  {
    return this.walkDuration;
  }
  
  @Override
  public final void setDuration(long paramLong)
  {
    this.walkDuration = paramLong;
  }
  
  public final void setWalkPath(WalkPath paramWalkPath)
  {
    this.walkPath = paramWalkPath;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeFloat(this.distance);
    // walkDuration fills the slot where DriveRoute writes duration. This order must match
    // WalkRouteCreator's reads.
    paramParcel.writeLong(this.walkDuration);
    paramParcel.writeParcelable(this.start, paramInt);
    paramParcel.writeParcelable(this.end, paramInt);
    paramParcel.writeParcelable(this.walkPath, paramInt);
    paramParcel.writeList(this.steps);
  }
}
