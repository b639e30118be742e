/*
 * Date-picker callback for ProductTraceActivity: it writes the chosen date, via String.valueOf,
 * into the start-date field used for the search.
 */
package com.belvalin.supervisor.activitys.trace;

import com.belvalin.supervisor.activitys.view.calendar.DateSelectListener;

final class StartDateListener implements DateSelectListener {
	final ProductTraceActivity activity;

	StartDateListener(ProductTraceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSelected(Object date) {
		activity.startDateView.setText(String.valueOf(date));
	}
}
