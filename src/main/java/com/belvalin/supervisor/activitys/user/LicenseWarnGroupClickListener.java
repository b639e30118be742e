/*
 * Blocks group taps on UserLicenseWarnActivity's expandable list. The activity's onSuccess expands
 * the groups after each page, and this listener keeps a tap from toggling them back.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.ExpandableListView;

final class LicenseWarnGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final UserLicenseWarnActivity activity;

    LicenseWarnGroupClickListener(UserLicenseWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // consume the click so groups stay expanded
        return true;
    }

}
