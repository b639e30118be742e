/*
 * Delayed step of the welcome screen: reads the login data when it runs, opens LoginActivity if
 * the user is not logged in and MainActivity otherwise, then finishes the welcome screen.
 */
package com.belvalin.supervisor.activitys;

import android.content.Intent;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.belvalin.supervisor.entity.AppData;

final class WelcomeNavigateRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeNavigateRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        Intent intent;
        AppData loginData = AppApplication.getInstance().getLoginData();
        if(!loginData.isLogin())
            intent = new Intent(activity, LoginActivity.class);
        else
            intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
