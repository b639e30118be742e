package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DriveLine from a parcel.
 */
final class DriveLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Fields are read by position: type, name, cost, duration. DriveLine must write them in this
    // same order.
    DriveLine localDriveLine = new DriveLine();
    localDriveLine.type = paramParcel.readInt();
    localDriveLine.name = paramParcel.readString();
    localDriveLine.cost = paramParcel.readFloat();
    localDriveLine.duration = paramParcel.readLong();
    return localDriveLine;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new DriveLine[paramInt];
  }
}
