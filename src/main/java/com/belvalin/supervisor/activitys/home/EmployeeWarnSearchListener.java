/*
 * Click listener that opens the search screen in staff-warning mode from the employee warning
 * activity and waits for its result.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant;

final class EmployeeWarnSearchListener implements View.OnClickListener {

    final EmployeeWarnActivity activity;


    EmployeeWarnSearchListener(EmployeeWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search", SearchConstant.SearchEnum.WARN_STAFF);
        // Starting with request code 1 makes the chosen result come back through the activity's
        // onActivityResult with that code.
        activity.startActivityForResult(intent, 1);
    }

}
