/*
 * Receives the choice from the branch filter popup for one cell of the unit search filter bar. The
 * chosen key becomes that cell's text, and the value is sent through updateParam; a cancel resets
 * the selected index to -1.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.DialogCallback;

final class UnitBranchFilterListener implements DialogCallback {

	private final int position;
	final UnitSearchActivity activity;

	UnitBranchFilterListener(UnitSearchActivity activity, int position) {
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
		// a value with ';' filters by area (id before the ';'), otherwise by branch
		if (value.contains(";")) {
			String id = value.split(";")[0];
			// Each branch first removes the other key, so params never hold both supervisorArea
			// and supervisorBranch. For example, the value "12;5" sends area id "12".
			activity.params.remove("supervisorBranch");
			UnitSearchActivity.updateParam(activity, id, "supervisorArea");
		} else {
			activity.params.remove("supervisorArea");
			UnitSearchActivity.updateParam(activity, value, "supervisorBranch");
		}
	}
}
