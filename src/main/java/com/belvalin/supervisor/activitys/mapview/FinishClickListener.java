/*
 * Closes the enterprise map screen when the view it is attached to is clicked, by finishing that
 * activity.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final EnterpriseMapActivity activity;

    FinishClickListener(EnterpriseMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
};
