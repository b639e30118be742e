/*
 * Returns true for every group tap, so ExpandableListView treats the click as consumed and a
 * tapped group header is never expanded or collapsed.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.ExpandableListView;

final class OutputGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final OutputActivity activity;

	OutputGroupClickListener(OutputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		return true;
	}
}
