/*
 * Reports the result of a head portrait upload from SelfInfoActivity with a toast; success and
 * error each show a fixed resource string, so neither the response nor the server's error text
 * reaches the user.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class HeadPortraitCallback implements ResponseCallback {

	private final SelfInfoActivity activity;

	HeadPortraitCallback(SelfInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse arg) {
		ToastUtil.show(activity.getResources().getString(
				R.string.head_portrait_upload_success));
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(activity.getResources().getString(
				R.string.not_head_portrait_upload_success));
	}
}
