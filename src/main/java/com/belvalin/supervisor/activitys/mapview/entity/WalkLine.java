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

  public final void setInstruction(String paramString)
  {
    this.instruction = paramString;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeString(this.name);
    paramParcel.writeFloat(this.distance);
    paramParcel.writeString(this.instruction);
    paramParcel.writeFloat(this.cost);
  }
}
