/*
 * Handles the reply to the code submitted from PhonePasswordBackFragment: the server message is
 * shown in every success, and the fragment then opens LoginPasswordChangeActivity so the user can
 * choose a new password.
 */
package com.belvalin.supervisor.activitys.login;

import android.content.Intent;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class NewPhoneCallback implements ResponseCallback<FdResponse> {

    NewPhoneCallback(PhonePasswordBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(FdResponse data) {
        ToastUtil.show(data.getMessage());

        // getActivity() is null once the fragment is detached, so navigation is skipped if the
        // response arrives after that.
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), LoginPasswordChangeActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public final void onError(String errorMessage) {
        // An error only toasts, leaving the user on the phone page to retry.
        ToastUtil.show(errorMessage);
    }

    final PhonePasswordBackFragment fragment;
}
