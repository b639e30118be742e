/*
 * A RouteSegment for one bus leg that adds a line name, price and distance and can be passed in a
 * Parcel. writeToParcel writes type, name, line name, price and distance in that order, and
 * BusLineCreator must read them back in that same order.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusLine
  extends RouteSegment
  implements Parcelable
{
  public static final Parcelable.Creator<BusLine> CREATOR = new BusLineCreator();
  String lineName;
  float price;
  float distance;

  public final void setLineName(String lineName)
  {
    this.lineName = lineName;
  }
  
  public final void setPrice(float price)
  {
    this.price = price;
  }

  public final void setDistance(float distance)
  {
    this.distance = distance;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeString(this.name);
    dest.writeString(this.lineName);
    dest.writeFloat(this.price);
    dest.writeFloat(this.distance);
  }
}
