package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SuperMode from a parcel.
 */
final class SuperModeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // All six fields are strings, coordinates included. SuperMode must write them in this same
    // order: id, name, address, phone, latitude, longitude.
    SuperMode localSuperMode = new SuperMode();
    localSuperMode.id = paramParcel.readString();
    localSuperMode.name = paramParcel.readString();
    localSuperMode.address = paramParcel.readString();
    localSuperMode.phone = paramParcel.readString();
    localSuperMode.latitude = paramParcel.readString();
    localSuperMode.longitude = paramParcel.readString();
    return localSuperMode;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new SuperMode[paramInt];
  }
}
