/*
 * Shows point-of-interest search results as a 200 by 400 dp dropdown list under an anchor view.
 * The constructor builds the whole popup. On a tap, LocationPopupItemClickListener reads poiItems
 * and listener from it, reports the chosen item and dismisses the popup.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.mapview.adapter.PoiAdapter;

import java.util.List;

public final class LocationPopup extends PopupWindow {

	private Context context;
	
	private View contentView;
	
	private ListView listView;

    List<PoiItem> poiItems;
	
	PoiSelectListener listener;
	
	public LocationPopup(Context context, List<PoiItem> data, PoiSelectListener listener) {
		this.context = context;
        this.poiItems = data;
        this.listener = listener;
		contentView = View.inflate(this.context, R.layout.location_pop_layout, null);
        listView = (ListView) contentView.findViewById(R.id.location_pop_lv_listview);

		// dpToPx scales by screen density and adds 0.5 so the int cast rounds: 200 dp at density
		// 1.333 gives 266.6 + 0.5 = 267.1, so 267 px.
		setWidth(dpToPx(this.context, 200));
		setHeight(dpToPx(this.context, 400));
		// A non-null background, together with the focusable and outside-touchable settings, lets
		// a tap outside the popup or the back key dismiss it.
		setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		setFocusable(true);
		setOutsideTouchable(true);

		setContentView(contentView);

        PoiAdapter poiAdapter = new PoiAdapter(this.context, data);
        listView.setAdapter(poiAdapter);
        listView.setOnItemClickListener(new LocationPopupItemClickListener(this));
        poiAdapter.notifyDataSetChanged();
	}
	
	private static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}

	/**
	 * Anchors the popup directly below host, aligned with host's left edge.
	 */
	public final void showAt(View host) {
         showAsDropDown(host);
	}

}
