/*
 * Shows a toast for the result of an email change on SelfEmailChangeActivity: a success string on
 * success and a fixed failure string on error, ignoring both the server's message and the response
 * body.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class EmailChangeCallback implements ResponseCallback {

	private final SelfEmailChangeActivity activity;

	EmailChangeCallback(SelfEmailChangeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse t) {
		ToastUtil.show(activity.getResources()
				.getString(R.string.modify_success).toString());
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil.show(activity.getResources()
				.getString(R.string.not_modify_success).toString());
	}
}
