/*
 * Shows the server's text as a toast for a request made by ModifyNewPhoneActivity. On success the
 * response must be a StringResponse, because it is cast before its message is read; on error the
 * message is shown unchanged.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class NewPhoneCallback implements ResponseCallback {

	private final ModifyNewPhoneActivity activity;

	NewPhoneCallback(ModifyNewPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse t) {
		ToastUtil.show(((StringResponse) t).getMessage());
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(mesg);
	}
}
