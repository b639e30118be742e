package com.belvalin.supervisor.activitys.login;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * Shows the reply to the email recovery request. It keeps a reference to the owning fragment.
 */
final class EmailBackCallback implements ResponseCallback<FdResponse> {

    EmailBackCallback(EmailPasswordBackFragment fragment) {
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

    final EmailPasswordBackFragment fragment;
}
