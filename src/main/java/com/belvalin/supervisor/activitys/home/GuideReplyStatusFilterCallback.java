/*
 * Handles the reply-status filter dialog of a guide list fragment. Cancel clears the highlighted
 * cell, and a choice shows the chosen label in its cell and hands the value to applyFilter under
 * the status key.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

final class GuideReplyStatusFilterCallback implements DialogCallback {

	final GuideListFragment fragment;

	private final int index;

	GuideReplyStatusFilterCallback(GuideListFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onCancel() {
		this.fragment.filterAdapter.setSelectedIndex(-1);
		this.fragment.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String label, String param) {
		this.fragment.filterAdapter.setItem(index, label);
		this.fragment.filterAdapter.notifyDataSetChanged();

		GuideListFragment.applyFilter(this.fragment, param, "status");
	}

}
