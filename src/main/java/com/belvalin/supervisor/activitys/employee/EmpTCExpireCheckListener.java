/*
 * Turns the EmpTCExpire parameter on or off from a checkbox, then reloads. Checked stores "1" and
 * unchecked deletes the key; either way the activity's loader re-runs with the same ids.
 */
package com.belvalin.supervisor.activitys.employee;

import android.widget.CompoundButton;

final class EmpTCExpireCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EmployeeTitleActivity activity;

    EmpTCExpireCheckListener(EmployeeTitleActivity paramEmployeeTitleActivity) {
        this.activity = paramEmployeeTitleActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        if (paramBoolean) {
            this.activity.params.put("EmpTCExpire", "1");
        } else {
            // Unchecking deletes the key instead of storing "0", so params holds no EmpTCExpire
            // entry at all.
            this.activity.params.remove("EmpTCExpire");
        }
        this.activity.loader.execute(this.activity.ids);
    }
}
