package com.belvalin.supervisor.activitys.filter;

/**
 * Type of TitleBarPopup's listener: told the position of the tapped row.
 */
public interface PopupSelectListener {
	void onItemSelected(int position);
}
