/*
 * Opens UserActivity for the unit tapped in MainLedgerInputActivity's list, passing its company id
 * as the id extra.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.user.UserActivity;
import com.belvalin.supervisor.entity.user.Unit;

/**
 * 主页单位listView监听器
 */
final class MainLedgerInputUnitClickListener implements AdapterView.OnItemClickListener {

    final MainLedgerInputActivity activity;

    MainLedgerInputUnitClickListener(MainLedgerInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into unitAdapter, and the item is cast without
        // a check, so unitAdapter must hold a Unit at each tapped position.
        Unit entity = (Unit) activity.unitAdapter.getItem(position);
        Intent intent = new Intent(activity, UserActivity.class);
        intent.putExtra("id", entity.getCompanyId());
        activity.startActivity(intent);
    }
}
