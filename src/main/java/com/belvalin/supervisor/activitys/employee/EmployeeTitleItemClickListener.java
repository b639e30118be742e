/*
 * Opens EmployeeInfoActivity for the tapped row and passes that row's person id as a string extra
 * named "id".
 */
package com.belvalin.supervisor.activitys.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.warning.EmployeeWarn;

final class EmployeeTitleItemClickListener implements AdapterView.OnItemClickListener {
    final EmployeeTitleActivity activity;

    EmployeeTitleItemClickListener(EmployeeTitleActivity paramEmployeeTitleActivity) {
        this.activity = paramEmployeeTitleActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent localIntent = new Intent(this.activity, EmployeeInfoActivity.class);
        // The item at the tapped position is cast to EmployeeWarn, so the adapter must hold only
        // EmployeeWarn rows. String.valueOf turns the id into text, so 57 becomes "57".
        localIntent.putExtra("id", String.valueOf(((EmployeeWarn) this.activity.adapter.getItem(paramInt)).getPersonId()));
        this.activity.startActivity(localIntent);
    }
}
