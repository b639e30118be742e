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

/**
 * List adapter that shows the title of each point of interest.
 */
public final class PoiAdapter
  extends BaseAdapter
{
  private Context context;
  private List<PoiItem> poiItems;
  
  public PoiAdapter(Context paramContext, List<PoiItem> paramList)
  {
    this.context = paramContext;
    this.poiItems = paramList;
  }
  
  public final int getCount()
  {
    // A null list counts as empty, so the list shows no rows instead of failing.
    if (this.poiItems == null) {
      return 0;
    }
    return this.poiItems.size();
  }
  
  public final Object getItem(int paramInt)
  {
    if (this.poiItems == null) {
      return null;
    }
    return (PoiItem)this.poiItems.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ViewHolder localViewHolder;
    // Rows are recycled. A view is inflated only when none is passed in, and its TextView is
    // cached in a ViewHolder tag so later calls skip findViewById.
    if (paramView == null)
    {
      localViewHolder = new ViewHolder(this);
      paramView = LayoutInflater.from(this.context).inflate(R.layout.rest_traffic_location_item, null);
      localViewHolder.nameView = ((TextView)paramView.findViewById(R.id.traffic_location_listitem_name_tv));
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (ViewHolder)paramView.getTag();
    }
    // The list is non-null here, because rows are requested only for positions below getCount,
    // which is 0 for a null list.
    localViewHolder.nameView.setText(((PoiItem)this.poiItems.get(paramInt)).getTitle());
    return paramView;
  }
}
