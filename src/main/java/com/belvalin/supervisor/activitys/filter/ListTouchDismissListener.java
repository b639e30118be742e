/*
 * Closes the CalendarPopup on any touch and returns false, so the view's own touch handling still
 * receives the event.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class ListTouchDismissListener implements OnTouchListener {
	
	final CalendarPopup owner;

	ListTouchDismissListener(CalendarPopup owner){
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		 owner.dismiss();
		 return false;
	}
}
