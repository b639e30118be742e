/*
 * Receives the choice from a filter popup for one cell of the output screen's filter bar, at the
 * position fixed on construction. A cancel resets the selected index to -1.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.DialogCallback;

final class OutputFilterListener implements DialogCallback {

	private final int position;
	final OutputActivity activity;

	OutputFilterListener(OutputActivity activity, int position) {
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
		// The key becomes the cell's text, while the value is what goes into the request, as
		// "generalType".
		activity.filterAdapter.setItem(position, key);
		activity.filterAdapter.notifyDataSetChanged();
		OutputActivity.updateParam(activity, value, "generalType");
	}
}
