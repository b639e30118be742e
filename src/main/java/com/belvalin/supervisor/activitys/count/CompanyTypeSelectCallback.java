/*
 * Receives the outcome of a company-type picker for InputCountActivity: the first argument is the
 * label put into the tab at the stored position, the second is the value stored as companyTypeId,
 * and a cancel sets the selected index to -1.
 */
package com.belvalin.supervisor.activitys.count;

import com.belvalin.supervisor.callback.DialogCallback;

final class CompanyTypeSelectCallback implements DialogCallback {

	final InputCountActivity activity;

	private final int position;

	CompanyTypeSelectCallback( InputCountActivity activity, int position ) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.tabAdapter.setSelectedIndex(-1);
		activity.tabAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String msg, String companyType) {
		activity.tabAdapter.setItem(position, msg);
		activity.tabAdapter.notifyDataSetChanged();
		activity.setParam(companyType, "companyTypeId");
	}
}
