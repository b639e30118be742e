/*
 * Opens SearchActivity in its MAIN_LEDGER_INPUT mode when the search view is tapped. It is started
 * for a result with request code 1, so the chosen search comes back to MainLedgerInputActivity's
 * onActivityResult under that code.
 */
package com.belvalin.supervisor.activitys.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant;

/**
 * 主页查询点击监听器
 */
final class MainLedgerInputSearchClickListener implements View.OnClickListener {

    final MainLedgerInputActivity activity;

    MainLedgerInputSearchClickListener(MainLedgerInputActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search", SearchConstant.SearchEnum.MAIN_LEDGER_INPUT);
        activity.startActivityForResult(intent, 1);
    }
}
