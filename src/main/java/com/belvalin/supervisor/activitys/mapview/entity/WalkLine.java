/*
 * A walk step of a route that adds a distance and an instruction to the type, name and cost it
 * inherits.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Walk step of a route, parcelled in the order WalkLineCreator reads.
 */
public class WalkLine
  extends RouteSegment
  implements Parcelable
{
  public static final Parcelable.Creator<WalkLine> CREATOR = new WalkLineCreator();
  float distance;
  String instruction;

  public final void setInstruction(String instruction)
  {
    this.instruction = instruction;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Fields are written as type, name, distance, instruction, cost. WalkLineCreator must read them
   * in that order, so adding a field means changing both.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeString(this.name);
    dest.writeFloat(this.distance);
    dest.writeString(this.instruction);
    dest.writeFloat(this.cost);
  }
}
