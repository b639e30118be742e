/*
 * A Route for a walking trip that carries the map service's WalkPath and parcels itself. Its
 * duration is kept in walkDuration, not in the inherited duration field. writeToParcel writes
 * walkDuration where the other routes write duration, in the order WalkRouteCreator reads back.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.WalkPath;

public class WalkRoute extends Route
  implements Parcelable
{
  public static final Parcelable.Creator<WalkRoute> CREATOR = new WalkRouteCreator();
  long walkDuration;
  WalkPath walkPath;
  
  public final WalkPath getWalkPath()
  {
    return this.walkPath;
  }
  
  /**
   * These overrides keep getDuration and setDuration on walkDuration, so callers that hold the
   * Route type see the walking time.
   */
  @Override
  public final long getDuration()
  {
    return this.walkDuration;
  }
  
  @Override
  public final void setDuration(long duration)
  {
    this.walkDuration = duration;
  }
  
  public final void setWalkPath(WalkPath walkPath)
  {
    this.walkPath = walkPath;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.type);
    dest.writeFloat(this.distance);
    dest.writeLong(this.walkDuration);
    dest.writeParcelable(this.start, flags);
    dest.writeParcelable(this.end, flags);
    dest.writeParcelable(this.walkPath, flags);
    dest.writeList(this.steps);
  }
}
