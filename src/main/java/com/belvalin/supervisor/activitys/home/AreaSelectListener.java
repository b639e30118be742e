/*
 * Handles the area filter dialog for InteractionListFragment. A pick relabels one filter column
 * and reapplies the list filter, while a cancel only clears the grid highlight.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

/**
 * value2 labels filter column tabIndex. value goes to InteractionListFragment.applyFilter under the key "areas".
 */
final class AreaSelectListener implements DialogCallback {

	final InteractionListFragment owner;

	private final int tabIndex;

	AreaSelectListener(InteractionListFragment owner, int tabIndex) {
		this.owner = owner;
		this.tabIndex = tabIndex;
	}

	@Override
	public final void onCancel() {
		// Index -1 leaves no filter column marked as selected.
		owner.filterAdapter.setSelectedIndex(-1);
		owner.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value, String value2) {

		owner.filterAdapter.setItem(tabIndex, value2);
		owner.filterAdapter.notifyDataSetChanged();
		InteractionListFragment.applyFilter(owner, value, "areas");
	}

}
