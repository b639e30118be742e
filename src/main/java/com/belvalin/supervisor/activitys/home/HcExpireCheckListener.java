/*
 * Toggles the EmpHCExpire flag in the activity's queryParams, set to "1" when checked and removed
 * when unchecked, then reruns presenter.execute with targetIds so the list follows the box.
 */
package com.belvalin.supervisor.activitys.home;

import android.widget.CompoundButton;

final class HcExpireCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EmployeeWarnActivity activity;

    HcExpireCheckListener(EmployeeWarnActivity employeeWarnActivity) {
        this.activity = employeeWarnActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.queryParams.put("EmpHCExpire", "1");
        } else {
            this.activity.queryParams.remove("EmpHCExpire");
        }
        this.activity.presenter.execute(this.activity.targetIds);
    }
}
