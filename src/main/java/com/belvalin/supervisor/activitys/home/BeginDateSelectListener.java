package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * value is sent as beginDate and the day after value2 as endDate. value2 is the label shown in
 * filter column tabIndex.
 */
final class BeginDateSelectListener implements DialogCallback {

	final InteractionListFragment owner;

	private final int tabIndex;

	BeginDateSelectListener(InteractionListFragment owner, int tabIndex) {
		this.owner = owner;
		this.tabIndex = tabIndex;
	}

	@Override
	public final void onCancel() {
		// -1 removes the column highlight when the picker is cancelled.
		owner.filterAdapter.setSelectedIndex(-1);
		owner.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value, String value2) {
		VolleyParams params = owner.request.getParams();

		if (TextUtils.isEmpty(value)) {
			owner.filterAdapter.setItem(tabIndex, owner.getString(R.string.publish_date));
			params.remove("beginDate");
			params.remove("endDate");
			// Clearing the date drops the popup so the next tap builds a fresh one.
			InteractionListFragment.clearPublishDateMenu(owner, null);
		} else {
			owner.filterAdapter.setItem(tabIndex, value2);
			params.put("beginDate", value);
			String endDate = CommonUtils.addOneDay(value2);
			if (!TextUtils.isEmpty(endDate)) {
				params.put("endDate", endDate);
			}
		}
		owner.filterAdapter.notifyDataSetChanged();
		// Any change to the date filter restarts from page 1.
		owner.pageIndex = 1;
		InteractionListFragment.requestPage(owner, owner.pageIndex);
	}

}
