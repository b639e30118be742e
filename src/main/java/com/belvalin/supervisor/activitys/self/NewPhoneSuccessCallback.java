/*
 * Ends the phone change once the new number is accepted: it stops the countdown timer, shows a
 * fixed toast and returns to SelfInfoActivity with the trimmed new number as the new_phone extra.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.Intent;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class NewPhoneSuccessCallback implements ResponseCallback {

	private final ModifyNewPhoneActivity activity;

	NewPhoneSuccessCallback(ModifyNewPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse t) {
		activity.cancelTimer();
		ToastUtil.show("修改成功");
		Intent intent = new Intent(activity, SelfInfoActivity.class);
		// CLEAR_TOP finishes any activities above an existing SelfInfoActivity in the task, so the
		// screens opened on top of it close as well.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("new_phone", activity.phoneEditText.getText().toString()
				.trim());
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(mesg);
	}

}
