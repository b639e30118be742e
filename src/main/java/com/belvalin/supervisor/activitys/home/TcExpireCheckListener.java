/*
 * Toggles the EmpTCExpire flag in the activity's queryParams, "1" when checked and removed when
 * unchecked, then reruns presenter.execute with targetIds; HcExpireCheckListener does the same for
 * EmpHCExpire.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.CompoundButton;

final class TcExpireCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EmployeeWarnActivity activity;

    TcExpireCheckListener(EmployeeWarnActivity employeeWarnActivity) {
        this.activity = employeeWarnActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.queryParams.put("EmpTCExpire", "1");
        } else {
            this.activity.queryParams.remove("EmpTCExpire");
        }
        this.activity.presenter.execute(this.activity.targetIds);
    }
}
