/*
 * Lists routes as numbered rows, each showing its steps' names joined with "--". Every getView
 * call inflates a fresh restaurant_traffic_item row instead of reusing convertView, then sets a
 * one-based number and the joined step text. getCount and getItem read the routes list directly.
 */
package com.belvalin.supervisor.activitys.mapview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.mapview.entity.Route;
import com.belvalin.supervisor.activitys.mapview.entity.RouteSegment;

import java.util.List;

public final class RouteAdapter
  extends BaseAdapter
{
  private Activity activity;
  private List<Route> routes;
  
  public RouteAdapter(Activity activity, List<Route> routes)
  {
    this.activity = activity;
    this.routes = routes;
  }
  
  public final int getCount()
  {
    return this.routes.size();
  }
  
  public final Object getItem(int position)
  {
    return this.routes.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = LayoutInflater.from(this.activity).inflate(R.layout.restaurant_traffic_item, null);
    if (this.routes != null)
    {
      Route currentRoute = this.routes.get(position);
      StringBuilder stepNames = new StringBuilder();
      // A null route or a null step list leaves the route text empty, but the row number is still
      // shown.
      if ((currentRoute != null) && (currentRoute.getSteps() != null))
      {
        List steps = currentRoute.getSteps();
        int i = 0;
        // Example: steps named A, B and C give "A--B--C". The separator follows every step except
        // the last (i < size - 1), so one step yields just its name and an empty list yields an
        // empty string.
        while (i < steps.size())
        {
          // Each element is cast to RouteSegment, and a null name shows as the text "null" through
          // String.valueOf or append.
          String name = ((RouteSegment)steps.get(i)).getName();
          if (i < -1 + steps.size()) {
            stepNames.append(new StringBuilder(String.valueOf(name)).append("--").toString());
          } else {
            stepNames.append(name);
          }
          i++;
        }
      }
      String route = stepNames.toString();
      TextView numberView = (TextView)view.findViewById(R.id.traffic_listitem_number_tv);
      TextView routeView = (TextView)view.findViewById(R.id.traffic_listitem_route_textview);
      // Position 0 is shown as 1.
      numberView.setText("" + (position + 1));
      routeView.setText(route);
    }
    return view;
  }
}
