/*
 * Makes group taps on UserReceiverActivity's expandable list do nothing. Returning true marks the
 * click as handled, so the list does not collapse the groups that onSuccess expands.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.ExpandableListView;

final class ReceiverGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final UserReceiverActivity activity;

    ReceiverGroupClickListener(UserReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

}
