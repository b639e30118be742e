/*
 * Applies a status choice from a filter dialog to ViewInvolveBusinessActivity.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.DialogCallback;

final class InvolveStatusFilterCallback implements DialogCallback {
	final ViewInvolveBusinessActivity activity;
	private final int position;

	InvolveStatusFilterCallback(ViewInvolveBusinessActivity activity,
			int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		// Cancelling only removes the highlight from the filter bar.
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value1, String value2) {
		// value1 is the label shown at this filter position. value2 goes to updateFilter as the
		// value of the "status" parameter.
		activity.filterAdapter.setItem(position, value1);
		activity.filterAdapter.notifyDataSetChanged();
		ViewInvolveBusinessActivity.updateFilter(activity, value2, "status");
	}
}
