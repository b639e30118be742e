package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Drive step of a route, parcelled in the order DriveLineCreator reads.
 */
public class DriveLine
  extends RouteSegment
  implements Parcelable
{
  public static final Parcelable.Creator<DriveLine> CREATOR = new DriveLineCreator();

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeString(this.name);
    dest.writeFloat(this.cost);
    dest.writeLong(this.duration);
  }
}
