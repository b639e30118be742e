/*
 * Opens the filter popup for the tapped filter-bar position through
 * MainLedgerInputActivity.showFilterPopup, passing the position on unchanged and ignoring the item
 * id.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * 主页单位监听器
 */
final class MainLedgerInputItemClickListener implements AdapterView.OnItemClickListener {

    final MainLedgerInputActivity activity;

    MainLedgerInputItemClickListener(MainLedgerInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        MainLedgerInputActivity.showFilterPopup(activity, position);
    }
}
