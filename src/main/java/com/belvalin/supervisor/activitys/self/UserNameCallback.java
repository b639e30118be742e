/*
 * Completes a user name change for ModifyUserNameActivity. On success it returns the trimmed name
 * from nameEditText as the user_name extra with RESULT_OK, finishes the activity and shows a
 * success toast. On error it shows a fixed failure string and ignores the server's message.
 */
package com.belvalin.supervisor.activitys.self;

import android.app.Activity;
import android.content.Intent;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class UserNameCallback implements ResponseCallback {

	private final ModifyUserNameActivity activity;

	UserNameCallback(ModifyUserNameActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse arg) {
		String userName = activity.nameEditText.getText().toString().trim();
		Intent data = new Intent();
		data.putExtra("user_name", userName);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
		ToastUtil
				.show(activity.getResources().getString(R.string.modify_success)
						.toString());
	}

	@Override
	public final void onError(String mesg) {
		ToastUtil
				.show(activity.getResources().getString(R.string.not_modify_success)
						.toString());
	}
}
