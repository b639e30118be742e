package com.belvalin.supervisor.activitys.login;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;

/**
 * Response handler for the email recovery request. It keeps a reference to the owning fragment.
 */
final class EmailBackCallback implements ResponseCallback<FdResponse> {

    EmailBackCallback(EmailPasswordBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(FdResponse data) {

    }

    @Override
    public final void onError(String errorMessage) {

    }

    final EmailPasswordBackFragment fragment;
}
