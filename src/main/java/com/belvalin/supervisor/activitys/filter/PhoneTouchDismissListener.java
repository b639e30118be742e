/*
 * Closes the PhonePopup on any touch of its content view and returns false, so the view still
 * handles the event.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class PhoneTouchDismissListener implements OnTouchListener {
	
	final PhonePopup owner;

	PhoneTouchDismissListener(PhonePopup owner){
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		 owner.dismiss();
		 return false;
	}
}
