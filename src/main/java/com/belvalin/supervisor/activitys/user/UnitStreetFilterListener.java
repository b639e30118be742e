/*
 * Receives the choice from the street filter popup for one cell of the unit search filter bar. The
 * key becomes the cell's text and the value is sent through updateParam; a cancel resets the
 * selected index to -1.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.DialogCallback;

final class UnitStreetFilterListener implements DialogCallback {

	private final int position;
	final UnitSearchActivity activity;

	UnitStreetFilterListener(UnitSearchActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value, String key) {
		activity.filterAdapter.setItem(position, key);
		activity.filterAdapter.notifyDataSetChanged();
		// a value with ';' filters by county (id before the ';'), otherwise by street
		if (value.contains(";")) {
			String id = value.split(";")[0];
			// Each branch first removes the other key, so params never hold both countyId and
			// streetId. For example, the value "3;8" sends county id "3".
			activity.params.remove("streetId");
			UnitSearchActivity.updateParam(activity, id, "countyId");
		} else {
			activity.params.remove("countyId");
			UnitSearchActivity.updateParam(activity, value, "streetId");
		}
	}
}
