/*
 * Receives the choice from a filter popup for one cell of the input screen's category bar, at the
 * position fixed on construction. A cancel resets the selected index to -1.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.DialogCallback;

final class InputFilterListener implements DialogCallback {

	private final int position;
	final InputActivity activity;

	InputFilterListener(InputActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.categoryAdapter.setSelectedIndex(-1);
		activity.categoryAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value, String key) {
		// The key, not the value, becomes the cell's text, while the value is sent through
		// updateParam as "typeId".
		activity.categoryAdapter.setItem(position, key);
		activity.categoryAdapter.notifyDataSetChanged();
		InputActivity.updateParam(activity, value, "typeId");
	}
}
