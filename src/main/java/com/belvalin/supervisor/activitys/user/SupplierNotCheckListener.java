/*
 * Toggles the isNot filter of UserSupplierActivity. Checking the box puts isNot=0 into queryParams
 * and unchecking removes the key. Either way supplierPresenter is executed again with the same
 * idParams.
 */
package com.belvalin.supervisor.activitys.user;

import android.widget.CompoundButton;

final class SupplierNotCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UserSupplierActivity activity;

    SupplierNotCheckListener(UserSupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            this.activity.queryParams.put("isNot", "0");
        }else {
            this.activity.queryParams.remove("isNot");
        }
        this.activity.supplierPresenter.execute(this.activity.idParams);
    }

}
