package com.belvalin.supervisor.activitys.home;

import android.view.View;

import com.belvalin.supervisor.entity.warning.Warning;

final class CurrentTabClickListener implements View.OnClickListener {

    final WarningActivitys activity;

    private final Warning warning;

    CurrentTabClickListener(WarningActivitys activity, Warning warning) {
        this.activity = activity;
        this.warning = warning;
    }

    /**
     * Opens the detail of the marker's company, found by its row in the current tab.
     */
    @Override
    public final void onClick(View v) {
        activity.showDetail(activity.listAdapters[activity.currentIndex].getItems().indexOf(warning));
    }

}
