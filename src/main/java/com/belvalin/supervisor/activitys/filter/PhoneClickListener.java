/*
 * Passes the number in the PhonePopup's phone text to CommonUtils.callPhone, then closes the
 * popup; bind() must run first to set phoneText.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvalin.supervisor.util.CommonUtils;

final class PhoneClickListener implements OnClickListener {
	
	final PhonePopup owner;

	PhoneClickListener(PhonePopup owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		CommonUtils.callPhone(owner.activity, owner.phoneText.getText().toString());
		owner.dismiss();
	}
}
