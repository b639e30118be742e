/*
 * Opens EmployeeInfoActivity for a tapped employee warning, passing the EmployeeWarn object under
 * "EmployeeWarn" and its person id as a string under "id".
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.employee.EmployeeInfoActivity;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;

final class EmployeeWarnItemClickListener implements AdapterView.OnItemClickListener {
    final EmployeeWarnActivity activity;

    EmployeeWarnItemClickListener(EmployeeWarnActivity employeeWarnActivity) {
        this.activity = employeeWarnActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // The object comes from the clicked view's adapter while the id comes from
        // activity.adapter at the same position, so both must list the same items in the same
        // order.
        EmployeeWarn employeeWarn = (EmployeeWarn) ((Adapter) adapterView.getAdapter()).getItem(position);
        Intent intent = new Intent(this.activity, EmployeeInfoActivity.class);
        intent.putExtra("EmployeeWarn", employeeWarn);
        intent.putExtra("id", String.valueOf(((EmployeeWarn) this.activity.adapter.getItem(position)).getPersonId()));
        this.activity.startActivity(intent);
    }
}
