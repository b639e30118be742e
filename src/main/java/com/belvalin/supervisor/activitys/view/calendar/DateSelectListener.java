package com.belvalin.supervisor.activitys.view.calendar;

/** Told the date picked in a DatePopupWindow, as yyyy-MM-dd. */
public interface DateSelectListener {
	void onDateSelected(Object date);
}
