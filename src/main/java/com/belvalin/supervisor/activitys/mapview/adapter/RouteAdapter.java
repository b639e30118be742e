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

/**
 * List adapter that shows each route as a numbered row. The row text is the route's step names
 * joined by "--".
 */
public final class RouteAdapter
  extends BaseAdapter
{
  private Activity activity;
  private List<Route> routes;
  
  public RouteAdapter(Activity paramActivity, List<Route> paramArrayList)
  {
    this.activity = paramActivity;
    this.routes = paramArrayList;
  }
  
  public final int getCount()
  {
    return this.routes.size();
  }
  
  public final Object getItem(int paramInt)
  {
    return this.routes.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView = LayoutInflater.from(this.activity).inflate(R.layout.restaurant_traffic_item, null);
    if (this.routes != null)
    {
      Route localRoute = (Route)this.routes.get(paramInt);
      StringBuilder localStringBuilder = new StringBuilder();
      // A null route or a null step list leaves the row text empty, but the row number is still
      // shown.
      if ((localRoute != null) && (localRoute.getSteps() != null))
      {
        List localList = localRoute.getSteps();
        int i = 0;
        while (i < localList.size())
        {
          String str = ((RouteSegment)localList.get(i)).getName();
          // Only steps before the last get the "--" separator. Names A, B, C give "A--B--C", and a
          // single step gives just its name. A null name appears as "null".
          if (i < -1 + localList.size()) {
            localStringBuilder.append(new StringBuilder(String.valueOf(str)).append("--").toString());
          } else {
            localStringBuilder.append(str);
          }
          i++;
        }
      }
      String route = localStringBuilder.toString();
      TextView localTextView1 = (TextView)localView.findViewById(R.id.traffic_listitem_number_tv);
      TextView localTextView2 = (TextView)localView.findViewById(R.id.traffic_listitem_route_textview);
      // Rows are numbered from 1, so position 0 shows "1".
      localTextView1.setText("" + (paramInt + 1));
      localTextView2.setText(route);
    }
    return localView;
  }
}
