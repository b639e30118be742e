/*
 * Applies the date chosen in a filter dialog to ViewInvolveBusinessActivity's request parameters,
 * then reloads from page 1. Cancelling only clears the filter bar's highlighted entry.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class InvolveDateFilterCallback implements DialogCallback {
	final ViewInvolveBusinessActivity activity;
	private final int position;

	InvolveDateFilterCallback(ViewInvolveBusinessActivity activity,
			int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String value1, String value2) {
		final VolleyParams params = activity.request
				.getParams();
		// An empty first value clears the date filter. The entry shows its default label again and
		// both date parameters are removed.
		if (TextUtils.isEmpty(value1)) {
			activity.filterAdapter.setItem(position,
					activity.getString(R.string.feedback_date));
			params.remove("beginDate");
			params.remove("endDate");

			ViewInvolveBusinessActivity.clearDatePopup(activity, null);
		} else {
			activity.filterAdapter.setItem(position, value2);
			params.put("beginDate", value1);

			// endDate is the day after value2, as computed by CommonUtils.addOneDay. If that
			// result is empty, only beginDate is sent.
			String addOneDay = CommonUtils.addOneDay(value2);
			if (!TextUtils.isEmpty(addOneDay)) {
				params.put("endDate", addOneDay);
			}
		}

		activity.filterAdapter.notifyDataSetChanged();
		// Restarting at page 1 makes InvolveBusinessCallback replace the list instead of appending
		// to it.
		activity.page = 1;
		activity.loadPage(activity.page);
	}
}
