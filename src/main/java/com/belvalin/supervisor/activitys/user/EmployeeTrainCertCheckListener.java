/*
 * Toggles the expired-training-certificate filter of UserEmployeeActivity. Checking the box puts
 * isTrainCertExpired=1 into the activity's queryParams and unchecking removes that key. Either way
 * the employee query is then executed again with the same idParams.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.CompoundButton;

final class EmployeeTrainCertCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UserEmployeeActivity activity;

    EmployeeTrainCertCheckListener(UserEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            activity.queryParams.put("isTrainCertExpired", "1");
        }else {
            activity.queryParams.remove("isTrainCertExpired");
        }
        activity.employeePresenter.execute(activity.idParams);
    }

}
