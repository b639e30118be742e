/*
 * Forwards an item tap to InputActivity.showTypePopup with the tapped position, so the popup logic
 * stays in the activity.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.AdapterView;

final class InputItemClickListener implements AdapterView.OnItemClickListener {

	final InputActivity activity;

	InputItemClickListener(InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		InputActivity.showTypePopup(activity, position);
	}
}
