package com.belvalin.supervisor.activitys.home;

import android.view.View;

final class CurrentTabClickListener implements View.OnClickListener {

    final WarningActivitys activity;


    CurrentTabClickListener(WarningActivitys activity) {
        this.activity = activity;
    }

    /**
     * Sends the current tab index to access$900, whatever view was clicked.
     */
    @Override
    public final void onClick(View v) {
        WarningActivitys.access$900(activity, activity.currentIndex);
    }

}
