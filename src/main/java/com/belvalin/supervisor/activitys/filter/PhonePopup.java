/*
 * Bottom sheet that shows one phone number with a cancel option over a dimmed activity. The
 * constructor only inflates the layout. bind() looks up the text views, sets the number and wires
 * the call, cancel and outside-touch listeners, so it must run before the sheet is used. show()
 * builds a fresh PopupWindow each time it opens, and dismiss() drops it.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.supervisor.R;

@SuppressLint("InflateParams")
public final class PhonePopup {

	private View contentView;
	
	private PopupWindow popupWindow;
	
	/**
	 * Package-visible so PhoneClickListener can pass it to CommonUtils.callPhone.
	 */
	Activity activity;
	
	private TextView cancelText;
	
	/**
	 * Null until bind() runs; PhoneClickListener reads the number from it.
	 */
	TextView phoneText;

	public PhonePopup(Activity activity) {
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_phone, null);
	}

	public final void dismiss() {
		// The OnDismissListener from show() stays attached, so closing here resets alpha twice,
		// with the same result.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.alpha = 1.0f;
			activity.getWindow().setAttributes(lp);
		}
	}

	/**
	 * Ignored while showing. Height wraps the content, and Gravity.BOTTOM pins it to the
	 * bottom of the anchor's window.
	 */
	public final void show(View view, int x, int y) {
		if (null == popupWindow || !popupWindow.isShowing()){
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
			popupWindow.setAnimationStyle(R.style.HeadPortraitAnimStyle);
			// Restores full opacity when the window closes by itself, such as on the back key.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
					lp.alpha = 1.0f;
					activity.getWindow().setAttributes(lp);
				}
			});
			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			params.alpha = 0.85f;
			activity.getWindow().setAttributes(params);
			popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}
	
	public final void bind(String phone){
		phoneText = (TextView) contentView.findViewById(R.id.text_phone);
		cancelText = (TextView) contentView.findViewById(R.id.text_cancel);
		
		phoneText.setText(phone);
		
		phoneText.setOnClickListener(new PhoneClickListener(this));
		contentView.setOnTouchListener(new PhoneTouchDismissListener(this));
		cancelText.setOnClickListener(new PhoneCancelClickListener(this));
	}
}
