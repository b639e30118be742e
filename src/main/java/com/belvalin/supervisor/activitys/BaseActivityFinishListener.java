/*
 * Click handler that closes the given BaseActivity by calling finish on it whenever its view is
 * clicked.
 */
package com.belvalin.supervisor.activitys;

import android.view.View;

final class BaseActivityFinishListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActivityFinishListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
