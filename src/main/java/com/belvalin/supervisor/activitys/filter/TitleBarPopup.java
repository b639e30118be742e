/*
 * Shows a list of strings in a drop-down PopupWindow and reports which row is tapped. The
 * constructor inflates the layout and binds a TextAdapter; setItems fills it and attaches the
 * touch and click listeners, so it must be called before taps do anything. A tapped row closes the
 * popup and then calls the PopupSelectListener with its position. While the popup is open, the
 * activity window is dimmed to alpha 0.85.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.TextAdapter;
import com.belvalin.supervisor.util.DensityUtil;

import java.util.List;

public final class TitleBarPopup {

    private Activity activity;
    PopupSelectListener listener;
    private List<String> items;
    private View contentView;
    private PopupWindow popupWindow;
    
	private TextAdapter listAdapter;
	private ListView listView;

	@SuppressLint("InflateParams")
	public TitleBarPopup( Activity context ) {
		this.activity = context;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_title_bar, null); 
		listView = (ListView) contentView.findViewById(R.id.listview);
		listAdapter = new TextAdapter(activity);
		listView.setAdapter(listAdapter);
	}

	/**
	 * Dismisses first, so the window is closed before the listener reacts; with no listener set,
	 * the tap just closes the popup.
	 */
	static void notifyItemSelected( TitleBarPopup titleBar, int position ) {
		titleBar.dismiss();
		if( titleBar.listener != null ) {
			PopupSelectListener selectListener = titleBar.listener;
			selectListener.onItemSelected( position );
		}
	}

	public final void setListener( PopupSelectListener listener ) {
		this.listener = listener;
	}
	
	/**
	 * Restores alpha itself and sets popupWindow to null so the next show builds a new window; the
	 * dismiss listener then restores alpha once more.
	 */
	public final void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
			layoutParams.alpha = 1f;
			activity.getWindow().setAttributes(layoutParams);
		}
	}

	public final void show(View anchors, int x, int y) {
		if (popupWindow == null || !popupWindow.isShowing()) {
			popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
					lp.alpha = 1.0f;
					activity.getWindow().setAttributes(lp);
				}
			});
			DisplayMetrics dm = activity.getResources().getDisplayMetrics();
			// The width is the screen width less 70 dp on each side: if dip2px returns 210 on a
			// 1080-pixel screen, the width is 1080 - 2 * 210 = 660 pixels.
			int width = dm.widthPixels  - DensityUtil.dip2px(activity, 70) * 2;
			popupWindow.setWidth(width);
			WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
			layoutParams.alpha = 0.85f;
			activity.getWindow().setAttributes(layoutParams);
			popupWindow.showAsDropDown(anchors, x, 0);
		}
	}
	 
	/**
	 * Null items keep the previous rows, and the listeners are attached either way.
	 */
	public final void setItems( List<String> items ) {
		this.items = items;
		if( this.items != null ) {
			listAdapter.clear(); 
			listAdapter.addItems( this.items );
			listAdapter.notifyDataSetChanged();
		} 
		contentView.setOnTouchListener( new PopupDismissTouchListener(this) ); 
		listView.setOnItemClickListener(new PopupItemClickListener(this));
	}
}
