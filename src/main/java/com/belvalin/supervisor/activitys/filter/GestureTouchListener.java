/*
 * Routes every touch on its view to the CalendarPopup's gesture detector; the detector's result
 * decides whether the event is consumed.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class GestureTouchListener implements OnTouchListener {
	
	final CalendarPopup owner;

	GestureTouchListener(CalendarPopup owner){
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return owner.gestureDetector.onTouchEvent(event);
	}
}
