/*
 * Returns true for every group tap, so ExpandableListView treats the click as consumed and a
 * tapped supplier group header never expands or collapses.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.ExpandableListView;

final class UserSupplierGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final UserSupplierActivity activity;

	UserSupplierGroupClickListener(UserSupplierActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		return true;
	}
}
