/*
 * Date-picker callback for ProductTraceActivity: it puts the selected date, converted with
 * String.valueOf, into the production-date field that the query reads.
 */
package com.belvalin.supervisor.activitys.trace;

import com.belvalin.supervisor.activitys.view.calendar.DateSelectListener;

final class ProductionDateListener implements DateSelectListener {
	final ProductTraceActivity activity;

	ProductionDateListener(ProductTraceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSelected(Object date) {
		activity.productionDateView.setText(String.valueOf(date));
	}
}
