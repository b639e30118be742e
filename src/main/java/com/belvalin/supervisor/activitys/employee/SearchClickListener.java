/*
 * Tapping the search box opens SearchActivity in employee mode, asking for a result with request
 * code 1. EmployeeActivity.onActivityResult matches that code and applies the returned key_word
 * extra.
 */
package com.belvalin.supervisor.activitys.employee;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant;

final class SearchClickListener implements View.OnClickListener {

    final EmployeeActivity activity;

    SearchClickListener(EmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search", SearchConstant.SearchEnum.EMPLOYEE);
        activity.startActivityForResult(intent, 1);
    }
}
