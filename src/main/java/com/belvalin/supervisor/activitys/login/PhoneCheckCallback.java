/*
 * Shows the result of the send-code request from PhonePasswordBackFragment, the server message on
 * success or the error text otherwise, without changing screens.
 */
package com.belvalin.supervisor.activitys.login;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class PhoneCheckCallback implements ResponseCallback<FdResponse> {

    PhoneCheckCallback(PhonePasswordBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(FdResponse data) {
        ToastUtil.show(data.getMessage());
    }

    @Override
    public final void onError(String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    final PhonePasswordBackFragment fragment;
}
