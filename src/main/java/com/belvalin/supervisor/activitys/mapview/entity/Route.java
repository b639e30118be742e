/*
 * Holds the common data of a computed route: start and end points, distance, duration, a type code
 * and an ordered list of RouteSegment steps. Subclasses add data for their travel mode and parcel
 * these protected fields themselves. setDuration and getDuration can be overridden, and WalkRoute
 * points them at its own field.
 */
package com.belvalin.supervisor.activitys.mapview.entity;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class Route
{
  protected long duration;
  protected LatLonPoint start;
  protected LatLonPoint end;
  protected float distance;
  protected List<RouteSegment> steps;
  protected int type;
  
  public void setDuration(long duration)
  {
    this.duration = duration;
  }
  
  public final void setStart(LatLonPoint start)
  {
    this.start = start;
  }
  
  public final void setSteps(List<RouteSegment> steps)
  {
    this.steps = steps;
  }
  
  public long getDuration()
  {
    return this.duration;
  }
  
  public final void setEnd(LatLonPoint end)
  {
    this.end = end;
  }
  
  public final LatLonPoint getStart()
  {
    return this.start;
  }
  
  public final LatLonPoint getEnd()
  {
    return this.end;
  }
  
  public final void setDistance(float distance)
  {
    this.distance = distance;
  }
  
  public final List<RouteSegment> getSteps()
  {
    return this.steps;
  }
}
