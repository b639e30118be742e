/*
 * Consumes every group click on the waste oil list by returning true. This keeps the list's
 * built-in expand and collapse from running, so the groups that OilWasteListFragment expands stay
 * open.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.view.View;
import android.widget.ExpandableListView;

final class OilWasteGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final OilWasteListFragment fragment;

    OilWasteGroupClickListener(OilWasteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int position, long id) {
        // Groups stay expanded; clicks on them are consumed.
        return true;
    }
}
