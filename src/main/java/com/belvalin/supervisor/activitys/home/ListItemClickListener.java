package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {

    final WarningActivitys activity;


    ListItemClickListener(WarningActivitys activity) {
        this.activity = activity;
    }

    /**
     * Unlike ItemClickListener, a tapped row goes to showFilterPopup with its position; the id is
     * unused.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showFilterPopup(position);
    }

}
