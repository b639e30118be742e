/*
 * Closes the TwoLevelFilterPopup on any touch of its content view and returns false, leaving the
 * event to the view's own handling.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class OuterTouchDismissListener implements OnTouchListener {
	
	final TwoLevelFilterPopup owner;

	OuterTouchDismissListener(TwoLevelFilterPopup owner){
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		 owner.dismiss();
		 return false;
	}
}
