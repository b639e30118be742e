/*
 * Rebuilds a BusLine from a Parcel by reading fields in the order BusLine.writeToParcel writes
 * them: an int type, the name and line name strings, then the price and distance floats.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class BusLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    BusLine busLine = new BusLine();
    busLine.type = source.readInt();
    busLine.name = source.readString();
    busLine.lineName = source.readString();
    busLine.price = source.readFloat();
    busLine.distance = source.readFloat();
    return busLine;
  }
  
  public final Object[] newArray(int size)
  {
    return new BusLine[size];
  }
}
