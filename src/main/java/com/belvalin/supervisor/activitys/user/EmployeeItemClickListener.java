/*
 * Opens EmployeeInfoActivity for a tapped employee row and passes the row's employee id as the
 * "id" extra.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.employee.EmployeeInfoActivity;
import com.belvalin.supervisor.activitys.user.adapter.EmployeeAdapter;
import com.belvalin.supervisor.entity.user.employee.UserEmployee;

final class EmployeeItemClickListener implements AdapterView.OnItemClickListener {

    final UserEmployeeActivity activity;

    EmployeeItemClickListener(UserEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(this.activity, EmployeeInfoActivity.class);
        EmployeeAdapter adapter = this.activity.employeeAdapter;
        // The list position is used unchanged as the adapter index, and the cast relies on the
        // activity's EmployeeAdapter holding UserEmployee items. For example, tapping position 2
        // sends the id of the adapter's third item.
        UserEmployee dataInfo = (UserEmployee) adapter.getItem(position);
        intent.putExtra("id", dataInfo.getId());
        this.activity.startActivity(intent);
    }

}
