/*
 * Caches the name TextView of one PoiAdapter row so recycled rows skip findViewById.
 */
package com.belvalin.supervisor.activitys.mapview.adapter;

import android.widget.TextView;

final class ViewHolder
{
  final PoiAdapter adapter;
  public TextView nameView;
  
  ViewHolder(PoiAdapter adapter)
  {
    this.adapter = adapter;
  }
}
