/*
 * Rebuilds a SuperMode from a Parcel by reading six strings in order: id, name, address, phone,
 * latitude and longitude. The writer must emit them in that same order.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SuperModeCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    SuperMode superMode = new SuperMode();
    superMode.id = source.readString();
    superMode.name = source.readString();
    superMode.address = source.readString();
    superMode.phone = source.readString();
    superMode.latitude = source.readString();
    superMode.longitude = source.readString();
    return superMode;
  }
  
  public final Object[] newArray(int size)
  {
    return new SuperMode[size];
  }
}
