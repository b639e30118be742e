package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final WarningActivitys activity;


    ItemClickListener(WarningActivitys activity) {
        this.activity = activity;
    }

    /**
     * Passes the tapped position to showDetail; the row id is ignored.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showDetail(position);
    }

}
