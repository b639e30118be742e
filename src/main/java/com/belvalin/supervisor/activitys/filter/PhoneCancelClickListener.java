/*
 * Closes the PhonePopup when its cancel text is clicked, which restores the activity's full
 * opacity.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.view.View.OnClickListener;

final class PhoneCancelClickListener implements OnClickListener {
	
	final PhonePopup owner;

	PhoneCancelClickListener(PhonePopup owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
	
}
