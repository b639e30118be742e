/*
 * Consumes every group click on the food waste list by returning true. ExpandableListView then
 * skips its default expand or collapse, so the groups stay as FoodWasteFragment expanded them.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.view.View;
import android.widget.ExpandableListView;

final class FoodWasteGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final FoodWasteFragment fragment;

    FoodWasteGroupClickListener(FoodWasteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
            long id) {
        return true;
    }
}
