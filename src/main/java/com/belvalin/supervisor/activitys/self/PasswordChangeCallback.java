/*
 * Handles the password change reply for SelfPasswordChangeActivity: success shows a fixed string
 * and closes the screen, and an error shows the server's message. It reads the activity's
 * resources field, which onCreate sets, so replies must come after onCreate.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class PasswordChangeCallback implements ResponseCallback {

    private final SelfPasswordChangeActivity activity;

    PasswordChangeCallback(SelfPasswordChangeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(FdResponse t) {
        ToastUtil.show(activity.resources.getString(R.string.modify_password_success));
        activity.finish();
    }

    @Override
    public final void onError(String mesg) {
        ToastUtil.show(mesg);
    }
}
