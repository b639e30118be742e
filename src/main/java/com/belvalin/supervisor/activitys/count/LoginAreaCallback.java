/*
 * Receives an agency pick for LoginCountActivity: the label fills the filter cell at the stored
 * position and the id goes to putParam as supervisorArea, where an empty id removes that key; a
 * cancel sets the selected index to -1.
 */
package com.belvalin.supervisor.activitys.count;

import com.belvalin.supervisor.callback.DialogCallback;

final class LoginAreaCallback implements DialogCallback {

	final LoginCountActivity activity;

	private final int position;

	LoginAreaCallback( LoginCountActivity activity, int position ) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String msg, String areaId) {
		activity.filterAdapter.setItem(position, msg);
		activity.filterAdapter.notifyDataSetChanged();
		activity. putParam(areaId, "supervisorArea");
	}
}
