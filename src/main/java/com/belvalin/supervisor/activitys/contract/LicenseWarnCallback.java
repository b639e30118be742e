/*
 * Adds to the loading callbacks an onWarn hook that receives a single LicenseWarn result.
 */
package com.belvalin.supervisor.activitys.contract;

import com.belvalin.supervisor.entity.user.LicenseWarn;

public interface LicenseWarnCallback extends LoadCallback<LicenseWarn> {

    void onWarn(LicenseWarn result);

}
