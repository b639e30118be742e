/*
 * Closes the SingleMapPopup on any touch of its content view and returns true, consuming the
 * event.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class MapTouchDismissListener implements OnTouchListener {
	
	final SingleMapPopup owner;

	MapTouchDismissListener(SingleMapPopup owner){
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		 owner.dismiss();
		 return true;
	}
}
