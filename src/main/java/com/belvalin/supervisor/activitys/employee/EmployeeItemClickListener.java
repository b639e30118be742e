/*
 * Opens the detail screen for the tapped employee row, passing its person id as a String extra
 * named id, which EmployeeInfoActivity reads.
 */
package com.belvalin.supervisor.activitys.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.employee.Employee;

final class EmployeeItemClickListener implements AdapterView.OnItemClickListener {

    final EmployeeActivity activity;

    EmployeeItemClickListener(EmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
        Intent intent = new Intent(activity, EmployeeInfoActivity.class);
        Employee employee = (Employee) activity.listAdapter.getItem(position);
        // The numeric id is turned into text, so 42 becomes "42", to match getStringExtra on the
        // receiving side.
        intent.putExtra("id", String.valueOf(employee.getPersonId().intValue()));
        activity.startActivity(intent);
    }
}
