/*
 * Two-list drop-down popup that shows company types on the left and their sub-entries on the
 * right, dimming the host activity while it is open. CompanyTypeCallback feeds the server's Body
 * list into setData, which puts a title row first. The touch and item listeners created in the
 * constructor receive this instance and can report a choice through notifySelected. show() and
 * dismiss() create or drop the PopupWindow each time, so the inflated content view and the
 * adapters outlive every open and close.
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
import com.belvalin.supervisor.activitys.companytype.BodyTitleAdapter;
import com.belvalin.supervisor.activitys.companytype.ChildTitleAdapter;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.entity.companytype.Body;

import java.util.List;

@SuppressLint("InflateParams")
public final class CompanyTypePopup {

	private ListView leftList, rightList;

	/**
	 * Left row to highlight; show() re-applies it each time the popup opens.
	 */
	int selectedLeft = 0;
	
	private View contentView;
	
	private PopupWindow popupWindow;
	
	private Activity activity;
	
	BodyTitleAdapter leftAdapter;
	
	ChildTitleAdapter rightAdapter;
	
	private String title;
	
	DialogCallback listener;
	
	int selectedId;
	
	private List<Body> bodies;

	public CompanyTypePopup(Activity activity, String title) {
		this.activity = activity;
		this.title = title;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_tow_filter,
				null, false);
		leftList = (ListView) contentView.findViewById(R.id.listview_left);
		rightList = (ListView) contentView.findViewById(R.id.listview_right);
		leftAdapter = new BodyTitleAdapter(this.activity);
		rightAdapter = new ChildTitleAdapter(this.activity);
		contentView.setOnTouchListener(new TwoLevelTouchListener(this));
		leftList.setOnItemClickListener(new TwoLevelLeftItemListener(this));
		rightList.setOnItemClickListener(new TwoLevelRightItemListener(this));
	}

	/**
	 * Forwards a chosen id and name to the registered DialogCallback; with no listener set, the
	 * choice is dropped.
	 */
	static void notifySelected(CompanyTypePopup popup, String id, String name) {
		if (popup.listener != null) {
			popup.listener.showMessage(id, name);
		}
	}

	/**
	 * Calls onCancel, then detaches the dismiss listener before closing, so onDismiss cannot run
	 * onCancel and the alpha reset a second time; does nothing when no window is showing.
	 */
	public final void dismiss() {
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
	 * Ignored while showing. Re-applies the left highlight and redraws the right list
	 * before showing.
	 */
	public final void show(View view, int x, int y) {
		if (null == popupWindow || !popupWindow.isShowing()){
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			// Handles closes that bypass dismiss(), such as the back key on this focusable window,
			// with the same onCancel and alpha restore.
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
			leftAdapter.setSelectedPosition(selectedLeft);
			rightAdapter.notifyDataSetChanged();
			popupWindow.showAsDropDown(view, 0, 0);
		}
	}
	
	public void setListener(DialogCallback listener){this.listener = listener;}

	public final void setData(List<Body> bodies){
		this.bodies = bodies;
		
		/**
		 * 左侧标题
		 */
		Body b = new Body();
		// Id 0 and the title make a synthetic first row, so server body i sits at left position i
		// + 1; position 0 is selected below.
		b.setId(0);
		b.setName(title);
		leftAdapter.addItem(b);
		for (int i = 0; i < bodies.size(); i++) {
			Body body = bodies.get(i);
			leftAdapter.addItem(body);
		}
		
		leftAdapter.setSelectedPosition(0);
		leftAdapter.notifyDataSetChanged();
		leftList.setAdapter(leftAdapter);
		rightList.setAdapter(rightAdapter);
	}
}
