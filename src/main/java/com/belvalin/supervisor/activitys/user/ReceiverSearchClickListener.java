/*
 * Opens SearchActivity for the receiver list, passing SearchEnum.USER_RECEIVER under "search" and
 * request code 1. UserReceiverActivity.onActivityResult reads that code and takes the returned
 * key_word as its keyword filter.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class ReceiverSearchClickListener implements View.OnClickListener {

    final UserReceiverActivity activity;

    ReceiverSearchClickListener(UserReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, SearchActivity.class);
        intent.putExtra("search", SearchEnum.USER_RECEIVER);
        this.activity.startActivityForResult(intent, 1);
    }

}
