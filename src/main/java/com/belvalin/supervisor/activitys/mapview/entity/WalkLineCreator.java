/*
 * Rebuilds a WalkLine from a Parcel, reading an int type, a string name, a float distance, a
 * string instruction and a float cost in that order, matching how the segment was written.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WalkLineCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    WalkLine walkLine = new WalkLine();
    walkLine.type = source.readInt();
    walkLine.name = source.readString();
    walkLine.distance = source.readFloat();
    walkLine.instruction = source.readString();
    walkLine.cost = source.readFloat();
    return walkLine;
  }
  
  public final Object[] newArray(int size)
  {
    return new WalkLine[size];
  }
}
