/*
 * Single-list drop-down popup that lists a map's keys and reports a tapped key with its value,
 * dimming the host activity while it is open. setData keeps the map itself, and
 * MapItemClickListener reads it on each tap to look up the value; MapTouchDismissListener closes
 * the popup on a content touch. The adapter is attached once in the constructor, and setData
 * appends keys to it.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.StringAdapter;
import com.belvalin.supervisor.callback.DialogCallback;

import java.util.Iterator;
import java.util.Map;

@SuppressLint("InflateParams")
public final class SingleMapPopup {

	private ListView listView;
	
	private View contentView;
	
	private PopupWindow popupWindow;
	
	private Activity activity;
	
	/**
	 * Package-visible so MapItemClickListener can read the tapped key.
	 */
	StringAdapter adapter;
	
	/**
	 * The same map passed to setData; it is looked up by key on each tap.
	 */
	Map<String, String> data;
	
	DialogCallback listener;

	public SingleMapPopup(Activity activity) {
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_single_filter, null);
		listView = (ListView) contentView.findViewById(R.id.listview);
		adapter = new StringAdapter(this.activity);
		listView.setAdapter(adapter);
		contentView.setOnTouchListener(new MapTouchDismissListener(this));
		listView.setOnItemClickListener(new MapItemClickListener(this));
	}

	public final void dismiss() {
		// onCancel runs first, then the dismiss listener is detached so the callback and the alpha
		// reset run once; does nothing when not showing.
		if (popupWindow != null && popupWindow.isShowing()) {
			if(listener != null){
				listener.onCancel();
			}
			popupWindow.setOnDismissListener(null);
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.alpha = 1.0f;
			activity.getWindow().setAttributes(lp);
		}
	}

	/**
	 * Ignored while showing. Fills the screen below the anchor and dims the activity to
	 * 0.85 alpha.
	 */
	public final void show(View view, int x, int y) {
		if (null == popupWindow || !popupWindow.isShowing()){
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			// Handles closes that skip dismiss(), such as the back key on this focusable window.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (listener != null) {
						listener.onCancel();
					}
					WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
					lp.alpha = 1.0f;
					activity.getWindow().setAttributes(lp);
				}
			});
			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			params.alpha = 0.85f;
			activity.getWindow().setAttributes(params);
			popupWindow.showAsDropDown(view, 0, 0);
		}
	}
	
	public void setListener(DialogCallback listener){this.listener = listener;}

	public final void setData(Map<String, String> data){
		this.data = data;
		// A null or empty map is still stored but adds no rows.
		if(this.data == null || this.data.size() == 0){
			return;
		}
		Iterator<String> it = this.data.keySet().iterator();
		String key;
		// Keys are added in the map's iteration order, so a LinkedHashMap keeps its insertion
		// order in the list.
		while (it.hasNext()) {
			key = it.next();
			adapter.addItem(key);
		}
		adapter.notifyDataSetChanged();
	}
}
