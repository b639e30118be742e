/*
 * Turns delayed messages from LoginActivity into captcha redraws: what 1 calls refreshCaptcha on
 * the activity, and any other value is ignored.
 */
package com.belvalin.supervisor.activitys.login;

import android.os.Handler;
import android.os.Message;

final class LoginHandler extends Handler {

    LoginHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            activity.refreshCaptcha();
            break;

        default:
            return;
        }
    }

    final LoginActivity activity;
}
