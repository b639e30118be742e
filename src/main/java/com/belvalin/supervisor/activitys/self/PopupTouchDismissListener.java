/*
 * Dismisses the head portrait popup on any touch that reaches its content view; returning false
 * leaves the event unconsumed, so the view's own handling still runs.
 */
package com.belvalin.supervisor.activitys.self;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchDismissListener implements View.OnTouchListener {

	private final HeadPortraitPopupWindow popup;

	PopupTouchDismissListener(HeadPortraitPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		popup.dismiss();
		return false;
	}
}
