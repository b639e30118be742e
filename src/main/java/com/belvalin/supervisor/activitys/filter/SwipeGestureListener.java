/*
 * Turns horizontal flings on the CalendarPopup into month changes.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;

final class SwipeGestureListener extends SimpleOnGestureListener {
	
	final CalendarPopup owner;

	SwipeGestureListener(CalendarPopup popup){
		this.owner = popup;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only horizontal distance beyond 120 pixels counts: moving from x 400 to x 250 gives 150,
		// which moves to the next month.
		if (e1.getX() - e2.getX() > 120) { // left
			CalendarPopup.flipToNextMonth(owner, 0);
			return true;
		} else if (e1.getX() - e2.getX() < -120) { // right
			CalendarPopup.flipToPreviousMonth(owner, 0);
			return true;
		}
		return false;
	}
}
