/*
 * Handles a request from ModifyOldPhoneActivity: success does nothing and leaves the screen as it
 * is, while an error shows the given message as a toast.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class OldPhoneCallback implements ResponseCallback {

	private final ModifyOldPhoneActivity activity;
	
	OldPhoneCallback(ModifyOldPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse t) {
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(mesg);
	}
}
