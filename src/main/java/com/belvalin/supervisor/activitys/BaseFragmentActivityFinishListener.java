/*
 * Click handler holding a BaseFragmentActivity; any click on the view it is attached to finishes
 * that activity.
 */
package com.belvalin.supervisor.activitys;

import android.view.View;

final class BaseFragmentActivityFinishListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    BaseFragmentActivityFinishListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
