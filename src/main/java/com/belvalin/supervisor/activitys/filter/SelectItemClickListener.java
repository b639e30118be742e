/*
 * Handles a tap on a CalendarPopup day cell, reporting the chosen day and closing the popup.
 */
package com.belvalin.supervisor.activitys.filter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class SelectItemClickListener implements OnItemClickListener {
	
	final CalendarPopup owner;

	SelectItemClickListener(CalendarPopup owner){
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(!TextUtils.isEmpty((String) owner.calendarAdapter.getItem(position))){ //过滤空项
			int startPosition = owner.calendarAdapter.getStartPosition();
			int endPosition = owner.calendarAdapter.getEndPosition();
			// Accepts positions from startPosition - 7 to endPosition - 7; with start 3 and end
			// 40, cells 0 to 33 pass.
			if (startPosition <= position + 7 && position <= endPosition - 7) { //筛选出当月内的天数
				String scheduleDay = (String) owner.calendarAdapter.getItem(position);
				// Tapping the day already in todayDate reports an empty first argument; any other
				// day is reported twice, highlighted and stored in todayDate.
				if(owner.todayDate.equals(scheduleDay)){
					CalendarPopup.notifyDateSelected(owner, "", scheduleDay);
				}else{
					CalendarPopup.notifyDateSelected(owner, scheduleDay, scheduleDay);
					owner.calendarAdapter.setSelectedPosition(position);
					owner.todayDate = scheduleDay;
				}
				owner.dismiss();
			}
			owner.calendarAdapter.notifyDataSetChanged();
		}
	}
}
