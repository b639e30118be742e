/*
 * Toggles the expired-health-certificate filter of UserEmployeeActivity. Checking the box puts
 * isHealthCertExpired=1 into the activity's queryParams and unchecking removes that key. Either
 * way the employee query is then executed again with the same idParams.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.CompoundButton;

final class EmployeeHealthCertCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UserEmployeeActivity activity;

    EmployeeHealthCertCheckListener(UserEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            activity.queryParams.put("isHealthCertExpired", "1");
        }else {
            activity.queryParams.remove("isHealthCertExpired");
        }
        activity.employeePresenter.execute(activity.idParams);
    }

}
