/*
 * Reports the result of the reset request from LoginPasswordChangeActivity: success shows the
 * server message and starts LoginActivity, while an error only shows its text and keeps the user
 * on the form.
 */
package com.belvalin.supervisor.activitys.login;

import android.content.Intent;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class PasswordChangeCallback implements ResponseCallback<FdResponse> {

    PasswordChangeCallback(LoginPasswordChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(FdResponse data) {
        ToastUtil.show(data.getMessage());

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public final void onError(String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    final LoginPasswordChangeActivity activity;
}
