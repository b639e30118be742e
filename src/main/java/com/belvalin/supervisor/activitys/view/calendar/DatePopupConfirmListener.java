/*
 * Turns the picker's date into a zero-padded yyyy-MM-dd string for the popup's listener. It then
 * dismisses the popup even when no listener is set.
 */
package com.belvalin.supervisor.activitys.view.calendar;

import android.view.View;
import android.widget.DatePicker;

import java.util.Locale;

/** Hands the picked date (yyyy-MM-dd) to the popup's listener, then closes the popup. */
final class DatePopupConfirmListener implements View.OnClickListener {

	final DatePopupWindow window;
	final DatePicker picker;

	DatePopupConfirmListener(DatePopupWindow window, DatePicker picker) {
		this.window = window;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		if (window.listener != null) {
			// DatePicker counts months from 0, hence the +1, so month 0 is printed as 01.
			window.listener.onDateSelected(String.format(Locale.CHINA, "%04d-%02d-%02d",
					picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		}
		window.dismiss();
	}
}
