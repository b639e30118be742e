/*
 * Date-picker callback for ProductTraceActivity: it writes the chosen date, as String.valueOf
 * renders it, into the end-date field that the query button later reads.
 */
package com.belvalin.supervisor.activitys.trace;

import com.belvalin.supervisor.activitys.view.calendar.DateSelectListener;

final class EndDateListener implements DateSelectListener {
	final ProductTraceActivity activity;

	EndDateListener(ProductTraceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSelected(Object date) {
		activity.endDateView.setText(String.valueOf(date));
	}
}
