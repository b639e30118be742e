/*
 * Opens SearchActivity for the supplier list, passing SearchEnum.USER_SUPPLIER under "search" and
 * request code 1. UserSupplierActivity.onActivityResult handles that code by applying the returned
 * key_word as the keyword filter.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class SupplierSearchClickListener implements View.OnClickListener {

    final UserSupplierActivity activity;

    SupplierSearchClickListener(UserSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, SearchActivity.class);
        intent.putExtra("search", SearchEnum.USER_SUPPLIER);
        this.activity.startActivityForResult(intent, 1);
    }

}
