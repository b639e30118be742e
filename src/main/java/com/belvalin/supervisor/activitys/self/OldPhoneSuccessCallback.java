/*
 * Moves on once the old number is verified: it opens ModifyNewPhoneActivity and then cancels this
 * activity's countdown timer. The activity is not finished here, so it stays in the back stack
 * below the new screen.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.Intent;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class OldPhoneSuccessCallback implements ResponseCallback {

	private final ModifyOldPhoneActivity activity;

	OldPhoneSuccessCallback(ModifyOldPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse t) {
		Intent intent = new Intent(activity, ModifyNewPhoneActivity.class);
		activity.startActivity(intent);
		activity.cancelTimer();
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(mesg);
	}

}
