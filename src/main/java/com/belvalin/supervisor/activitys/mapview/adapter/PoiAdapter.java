/*
 * Backs an Android list with PoiItem search results and shows each item's title in a row inflated
 * from rest_traffic_location_item. getCount and getItem treat a null list as empty. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, so findViewById runs once per inflated
 * row.
 */
package com.belvalin.supervisor.activitys.mapview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.belvalin.supervisor.R;

import java.util.List;

public final class PoiAdapter
  extends BaseAdapter
{
  private Context context;
  private List<PoiItem> poiItems;
  
  public PoiAdapter(Context context, List<PoiItem> poiItems)
  {
    this.context = context;
    this.poiItems = poiItems;
  }
  
  public final int getCount()
  {
    if (this.poiItems == null) {
      return 0;
    }
    return this.poiItems.size();
  }
  
  public final Object getItem(int position)
  {
    if (this.poiItems == null) {
      return null;
    }
    return this.poiItems.get(position);
  }
  
  /**
   * The id is the position itself; nothing is taken from the PoiItem.
   */
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder holder;
    // A null convertView means there is no recycled row, so one is inflated and its TextView is
    // cached in a new holder; otherwise the holder saved in the tag is reused.
    if (convertView == null)
    {
      holder = new ViewHolder(this);
      convertView = LayoutInflater.from(this.context).inflate(R.layout.rest_traffic_location_item, null);
      holder.nameView = ((TextView)convertView.findViewById(R.id.traffic_location_listitem_name_tv));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }
    // The framework asks only for positions below getCount, which is zero for a null list.
    holder.nameView.setText(this.poiItems.get(position).getTitle());
    return convertView;
  }
}
