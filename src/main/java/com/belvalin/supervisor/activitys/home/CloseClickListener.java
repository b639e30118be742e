/*
 * Click listener that finishes the owning warning activity, so the close button leaves this
 * screen.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final WarningActivitys activity;


    CloseClickListener(WarningActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
