/*
 * Receives a company-type pick for LoginCountActivity: the label fills the filter cell at the
 * stored position and the type value goes to putParam as companyTypeId, so an empty value removes
 * that key; a cancel sets the selected index to -1.
 */
package com.belvalin.supervisor.activitys.count;

import com.belvalin.supervisor.callback.DialogCallback;

final class LoginCompanyTypeCallback implements DialogCallback {

	final LoginCountActivity activity;

	private final int position;

	LoginCompanyTypeCallback( LoginCountActivity activity, int position ) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String msg, String companyType) {
		activity.filterAdapter.setItem(position, msg);
		activity.filterAdapter.notifyDataSetChanged();
		activity. putParam(companyType, "companyTypeId");
	}
}
