/*
 * Forwards an item tap to OutputActivity.showCategoryPopup with the tapped position, so the popup
 * logic stays in the activity.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.AdapterView;

final class OutputItemClickListener implements AdapterView.OnItemClickListener {

	final OutputActivity activity;

	OutputItemClickListener(OutputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OutputActivity.showCategoryPopup(activity, position);
	}
}
