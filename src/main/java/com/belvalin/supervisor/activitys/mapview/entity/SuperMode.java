package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A unit on the map, parcelled as six strings in the order SuperModeCreator reads.
 */
public class SuperMode
  implements Parcelable
{
  public static final Parcelable.Creator<SuperMode> CREATOR = new SuperModeCreator();
  String id;
  String name;
  String address;
  String phone;
  String latitude;
  String longitude;

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.address);
    dest.writeString(this.phone);
    dest.writeString(this.latitude);
    dest.writeString(this.longitude);
  }
}
