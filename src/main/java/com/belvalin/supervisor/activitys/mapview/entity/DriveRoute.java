/*
 * A Route for a driving trip that holds the map service's DrivePath and a strategy string and
 * parcels itself. writeToParcel writes type, distance, duration, start, end, the DrivePath and the
 * steps, which is the order DriveRouteCreator reads them in.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DrivePath;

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
  
  public final void setDrivePath(DrivePath drivePath)
  {
    this.drivePath = drivePath;
  }
  
  public final void setStrategy(String strategy)
  {
    this.strategy = strategy;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeFloat(this.distance);
    dest.writeLong(this.duration);
    dest.writeParcelable(this.start, flags);
    dest.writeParcelable(this.end, flags);
    dest.writeParcelable(this.drivePath, flags);
    dest.writeList(this.steps);
  }
}
