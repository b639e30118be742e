/*
 * Two-list drop-down popup for a two-level filter, with groups on the left and the tapped group's
 * children on the right, over a dimmed activity. MapListCallback supplies a map of "id/tname"
 * group keys to child rows. setData lists the keys after a title row and puts an "all" row first
 * in each child list. LeftItemClickListener fills the right list and records selectedLeft and
 * selectedId, which RightItemClickListener then reads to report the choice.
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
import com.belvalin.supervisor.activitys.adapter.SelectableTitleAdapter;
import com.belvalin.supervisor.activitys.adapter.TitleAdapter;
import com.belvalin.supervisor.callback.DialogCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public final class TwoLevelFilterPopup {
	
	private ListView leftList, rightList;

	/**
	 * Left row last tapped; show() re-highlights it, and RightItemClickListener reads it for right
	 * row 0.
	 */
	int selectedLeft = 0;
	
	private View contentView;
	
	private PopupWindow popupWindow;
	
	private Activity activity;
	
	SelectableTitleAdapter leftAdapter;
	
	TitleAdapter rightAdapter;
	
	private String title;
	
	DialogCallback listener;
	
	/**
	 * Numeric id from the tapped left key, set only for rows after the title.
	 */
	int selectedId;
	
	/**
	 * The map from setData; its child lists are changed in place.
	 */
	Map<String, List<String>> items;

	public TwoLevelFilterPopup(Activity activity, String title) {
		this.activity = activity;
		this.title = title;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_tow_filter,
				null, false);
		leftList = (ListView) contentView.findViewById(R.id.listview_left);
		rightList = (ListView) contentView.findViewById(R.id.listview_right);
		leftAdapter = new SelectableTitleAdapter(this.activity);
		rightAdapter = new TitleAdapter(this.activity);
		contentView.setOnTouchListener(new OuterTouchDismissListener(this));
		leftList.setOnItemClickListener(new LeftItemClickListener(this));
		rightList.setOnItemClickListener(new RightItemClickListener(this));
	}

	public final void dismiss() {
		// onCancel runs, then the dismiss listener is detached so onDismiss cannot repeat it; does
		// nothing when not showing.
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
	 * Does nothing while showing, so repeated calls never stack windows.
	 */
	public final void show(View view, int x, int y) {
		if (null == popupWindow || !popupWindow.isShowing()){
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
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
			leftAdapter.setSelectedIndex(selectedLeft);
			rightAdapter.notifyDataSetChanged();
			popupWindow.showAsDropDown(view, 0, 0);
		}
	}
	
	public void setListener(DialogCallback listener){this.listener = listener;}

	public final void setData(Map<String, List<String>> items){
		this.items = items;
		// A null or empty map is stored but leaves both lists as they were.
		if(this.items == null || this.items.size() == 0){
			return;
		}
		leftAdapter.clear();
		Iterator<String> it = this.items.keySet().iterator();
		String key;
		//左侧标题
		leftAdapter.addItem("/t" + title);
		while (it.hasNext()) {
			key = it.next();
			// Each child list gains "/t" plus the all label at index 0, so the map's lists must be
			// mutable and are altered for the caller.
			leftAdapter.addItem(key);
			//右侧标题
			items.get(key).add(0, "/t" + activity.getString(R.string.all));
		}
		
		leftAdapter.setSelectedIndex(0);
		// Adapters are attached only here, so both lists stay empty until data arrives.
		leftList.setAdapter(leftAdapter);
		rightList.setAdapter(rightAdapter);
	}
}
