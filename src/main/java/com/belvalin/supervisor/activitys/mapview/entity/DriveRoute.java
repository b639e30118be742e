package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DrivePath;

/**
 * Driving route holding its path and strategy.
 */
public class DriveRoute extends Route
  implements Parcelable
{
  public static final Parcelable.Creator<DriveRoute> CREATOR = new DriveRouteCreator();
  DrivePath drivePath;
  private String strategy;
  
  public final DrivePath getDrivePath()
  {
    return this.drivePath;
  }
  
  public final void setDrivePath(DrivePath paramDrivePath)
  {
    this.drivePath = paramDrivePath;
  }
  
  public final void setStrategy(String paramString)
  {
    this.strategy = paramString;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * This order must match DriveRouteCreator's reads exactly. The strategy is not written, so it is
   * null after unparcelling. Each step must be a type Parcel can write.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeFloat(this.distance);
    paramParcel.writeLong(this.duration);
    paramParcel.writeParcelable(this.start, paramInt);
    paramParcel.writeParcelable(this.end, paramInt);
    paramParcel.writeParcelable(this.drivePath, paramInt);
    paramParcel.writeList(this.steps);
  }
}
