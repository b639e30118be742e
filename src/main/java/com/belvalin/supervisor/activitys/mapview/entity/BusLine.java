package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bus step of a route, parcelled field by field.
 */
public class BusLine
  extends RouteSegment
  implements Parcelable
{
  public static final Parcelable.Creator<BusLine> CREATOR = new BusLineCreator();
  String lineName;
  float price;
  float distance;

  public final void setLineName(String paramString)
  {
    this.lineName = paramString;
  }
  
  public final void setPrice(float paramFloat)
  {
    this.price = paramFloat;
  }

  public final void setDistance(float paramFloat)
  {
    this.distance = paramFloat;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * This order must match BusLineCreator's reads exactly. Duration and cost are not written, so
   * they read back as 0.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.type);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.lineName);
    paramParcel.writeFloat(this.price);
    paramParcel.writeFloat(this.distance);
  }
}
