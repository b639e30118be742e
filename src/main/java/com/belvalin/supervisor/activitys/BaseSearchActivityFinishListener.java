/*
 * Click handler that finishes the BaseSearchActivity it was built with, no matter which view
 * reports the click.
 */
package com.belvalin.supervisor.activitys;

import android.view.View;

final class BaseSearchActivityFinishListener implements View.OnClickListener {
    final BaseSearchActivity activity;

    BaseSearchActivityFinishListener(BaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
