package com.belvalin.supervisor.activitys.view.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvalin.supervisor.R;

/** A date picker popup; its button hands the picked date (yyyy-MM-dd) to the listener and closes it. */
public class DatePopupWindow extends PopupWindow {

	DateSelectListener listener;

	/** date: the date shown first, as yyyy-MM-dd; null for today. */
	public DatePopupWindow(Activity activity, String date) {
		super(activity);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);
		final DatePicker picker = new DatePicker(activity);
		if (date != null) {
			String[] ymd = date.split("-");
			picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
		}
		Button confirm = new Button(activity);
		confirm.setText(R.string.date_confirm);
		confirm.setOnClickListener(new DatePopupConfirmListener(this, picker));
		content.addView(picker);
		content.addView(confirm);
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
	}

	public void setOnDateSelectListener(DateSelectListener listener) {
		this.listener = listener;
	}
}
