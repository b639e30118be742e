package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BusLine from a parcel.
 */
final class BusLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Reads must follow BusLine.writeToParcel's order: type, name, lineName, price, distance.
    // Duration and cost stay 0.
    BusLine localBusLine = new BusLine();
    localBusLine.type = paramParcel.readInt();
    localBusLine.name = paramParcel.readString();
    localBusLine.lineName = paramParcel.readString();
    localBusLine.price = paramParcel.readFloat();
    localBusLine.distance = paramParcel.readFloat();
    return localBusLine;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new BusLine[paramInt];
  }
}
