package com.belvalin.supervisor.activitys.mapview.entity;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Base for bus, drive and walk routes: endpoints, distance, duration and step list.
 */
public class Route
{
  protected long duration;
  protected LatLonPoint start;
  protected LatLonPoint end;
  protected float distance;
  protected List<RouteSegment> steps;
  protected int type;
  
  /**
   * Not final, so WalkRoute can redirect duration to its own field. Getter and setter must be
   * overridden together.
   */
  public void setDuration(long paramLong)
  {
    this.duration = paramLong;
  }
  
  public final void setStart(LatLonPoint paramLatLonPoint)
  {
    this.start = paramLatLonPoint;
  }
  
  /**
   * The list is kept by reference, not copied, so later changes to it show through getSteps.
   */
  public final void setSteps(List<RouteSegment> paramList)
  {
    this.steps = paramList;
  }
  
  public long getDuration()
  {
    return this.duration;
  }
  
  public final void setEnd(LatLonPoint paramLatLonPoint)
  {
    this.end = paramLatLonPoint;
  }
  
  public final LatLonPoint getStart()
  {
    return this.start;
  }
  
  public final LatLonPoint getEnd()
  {
    return this.end;
  }
  
  public final void setDistance(float paramFloat)
  {
    this.distance = paramFloat;
  }
  
  public final List<RouteSegment> getSteps()
  {
    return this.steps;
  }
}
