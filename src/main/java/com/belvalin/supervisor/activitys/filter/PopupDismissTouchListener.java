/*
 * Closes the title-bar popup on any touch of its content view; returning false leaves the event
 * unconsumed, so normal view handling still runs.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;

final class PopupDismissTouchListener implements View.OnTouchListener {

	final TitleBarPopup titleBar;

	PopupDismissTouchListener( TitleBarPopup titleBar ) {
		this.titleBar = titleBar;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		titleBar.dismiss();
		return false;
	}
}
