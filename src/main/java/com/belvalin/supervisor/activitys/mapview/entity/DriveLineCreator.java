/*
 * Rebuilds a DriveLine from a Parcel, reading an int type, a string name, a float cost and a long
 * duration in that order, which must match how the segment was written.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DriveLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    DriveLine driveLine = new DriveLine();
    driveLine.type = source.readInt();
    driveLine.name = source.readString();
    driveLine.cost = source.readFloat();
    driveLine.duration = source.readLong();
    return driveLine;
  }
  
  public final Object[] newArray(int size)
  {
    return new DriveLine[size];
  }
}
