package com.belvalin.supervisor.activitys.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.supervisor.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Six weeks (42 cells, Sunday first) of the month monthOffset months and yearOffset years from now.
 * A day's item is its date as yyyy-MM-dd, a cell outside the month is "". The cell of todayDate, or the
 * one set by setSelectedPosition, is highlighted. Start and end positions are the grid indices of the
 * first and last day plus 7.
 */
public class CalendarAdapter extends BaseAdapter {

	private final Context context;
	private final Calendar month = Calendar.getInstance();
	private final int start;
	private final int days;
	private final String todayDate;
	private int selected = -1;

	public CalendarAdapter(Context context, int monthOffset, int yearOffset, String todayDate) {
		this.context = context;
		this.todayDate = todayDate;
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.add(Calendar.YEAR, yearOffset);
		month.add(Calendar.MONTH, monthOffset);
		start = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public int getShowYear() {
		return month.get(Calendar.YEAR);
	}

	public int getShowMonth() {
		return month.get(Calendar.MONTH) + 1;
	}

	public int getStartPosition() {
		return start + 7;
	}

	public int getEndPosition() {
		return start + days - 1 + 7;
	}

	public void setSelectedPosition(int position) {
		selected = position;
	}

	@Override
	public int getCount() {
		return 42;
	}

	@Override
	public Object getItem(int position) {
		int day = position - start + 1;
		return day < 1 || day > days ? "" : String.format(Locale.CHINA, "%04d-%02d-%02d", getShowYear(), getShowMonth(), day);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
		String date = (String) getItem(position);
		cell.setGravity(Gravity.CENTER);
		cell.setPadding(0, 12, 0, 12);
		cell.setText(date.isEmpty() ? "" : String.valueOf(position - start + 1));
		boolean chosen = selected < 0 ? date.equals(todayDate) : position == selected;
		cell.setBackgroundColor(chosen ? context.getResources().getColor(R.color.calendar_selected) : Color.TRANSPARENT);
		return cell;
	}
}
