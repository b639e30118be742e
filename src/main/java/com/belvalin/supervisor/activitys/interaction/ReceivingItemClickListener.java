/*
 * Opens ViewReceivingUnitsActivity's filter popup for the position the user taps. The listener
 * keeps no state of its own beyond the activity reference.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.view.View;
import android.widget.AdapterView;

final class ReceivingItemClickListener implements
		AdapterView.OnItemClickListener {
	final ViewReceivingUnitsActivity activity;

	ReceivingItemClickListener(ViewReceivingUnitsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Forwards the tapped row position unchanged to ViewReceivingUnitsActivity.showFilterPopup.
		ViewReceivingUnitsActivity.showFilterPopup(activity, position);
	}
}
