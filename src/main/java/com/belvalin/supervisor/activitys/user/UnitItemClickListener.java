/*
 * Forwards an item tap to UnitSearchActivity.showFilterPopup with the tapped position, so the
 * activity handles the popup.
 */
package com.belvalin.supervisor.activitys.user;

import android.view.View;
import android.widget.AdapterView;

final class UnitItemClickListener implements AdapterView.OnItemClickListener {

	final UnitSearchActivity activity;

	UnitItemClickListener(UnitSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UnitSearchActivity.showFilterPopup(activity, position);
	}
}
