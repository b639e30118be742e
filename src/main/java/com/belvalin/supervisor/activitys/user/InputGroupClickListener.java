/*
 * Returns true for every group tap, which tells ExpandableListView the click is consumed, so
 * tapping a group header never expands or collapses it.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.ExpandableListView;

final class InputGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final InputActivity activity;

	InputGroupClickListener(InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		return true;
	}
}
