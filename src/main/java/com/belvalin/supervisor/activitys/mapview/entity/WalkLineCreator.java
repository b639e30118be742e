package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a WalkLine from a parcel.
 */
final class WalkLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Fields are read by position: type, name, distance, instruction, cost. WalkLine must write
    // them in this same order.
    WalkLine localWalkLine = new WalkLine();
    localWalkLine.type = paramParcel.readInt();
    localWalkLine.name = paramParcel.readString();
    localWalkLine.distance = paramParcel.readFloat();
    localWalkLine.instruction = paramParcel.readString();
    localWalkLine.cost = paramParcel.readFloat();
    return localWalkLine;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new WalkLine[paramInt];
  }
}
