/*
 * Single-list drop-down popup of company types with a title row first, dimming the host activity
 * while it is open. SingleCompanyTypeCallback fills it through setData, SingleItemClickListener
 * reports a tapped row, and SingleTouchDismissListener closes it on a content touch. The adapter
 * is attached once in the constructor, so each setData only adds rows and notifies.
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
import com.belvalin.supervisor.activitys.adapter.BodyAdapter;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.entity.companytype.Body;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public final class SingleCompanyTypePopup {

	private ListView listView;
	
	private View contentView;
	
	private PopupWindow popupWindow;
	
	private Activity activity;
	
	/**
	 * Package-visible so SingleItemClickListener can read the tapped Body.
	 */
	BodyAdapter adapter;
	
	private String title;
	
	/**
	 * Receives onCancel on every close and showMessage on a row tap; may be null.
	 */
	DialogCallback listener;

	private List<Body> bodies;
	
	private List<String> names = new ArrayList<String>();

	public SingleCompanyTypePopup(Activity activity, String title) {
		this.activity = activity;
		this.title = title;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_single_filter, null);
		listView = (ListView) contentView.findViewById(R.id.listview);
		adapter = new BodyAdapter(this.activity);
		listView.setAdapter(adapter);
		contentView.setOnTouchListener(new SingleTouchDismissListener(this));
		listView.setOnItemClickListener(new SingleItemClickListener(this));
	}

	public final void dismiss() {
		// onCancel runs first, then the dismiss listener is detached so onDismiss cannot repeat
		// the callback and the alpha reset; does nothing when not showing.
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
	 * Ignored while showing. Dims the activity to 0.85 alpha until dismiss().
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
			popupWindow.setAnimationStyle(R.style.HeadPortraitAnimStyle);
			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			params.alpha = 0.85f;
			activity.getWindow().setAttributes(params);
			popupWindow.showAsDropDown(view, 0, 0);
		}
	}
	
	public void setListener(DialogCallback listener){this.listener = listener;}

	public final void setData(List<Body> bodies){
		this.bodies = bodies;
		// Row 0 is a Body with id 0 named by the title; SingleItemClickListener reports it with an
		// empty id.
		Body b = new Body();
		b.setId(0);
		b.setName(title);
		adapter.addItem(b);
		// With null or empty bodies, the list shows only the title row.
		if(this.bodies != null && this.bodies.size() != 0){
			adapter.addItems(bodies);
		}
		adapter.notifyDataSetChanged();
	}
}
