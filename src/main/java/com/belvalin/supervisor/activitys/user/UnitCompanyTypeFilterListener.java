/*
 * Receives the choice from the company type popup for one cell of the unit search filter bar. On
 * cancel it resets the selected index to -1. On a choice, it writes the key as the cell's text and
 * sends the value through updateParam as "companyTypeId".
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.DialogCallback;

final class UnitCompanyTypeFilterListener implements DialogCallback {

	private final int position;
	final UnitSearchActivity activity;

	UnitCompanyTypeFilterListener(UnitSearchActivity activity, int position) {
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
		UnitSearchActivity.updateParam(activity, value, "companyTypeId");
	}
}
