/*
 * Holds one employee row's icon and five TextViews, set up once by EmployeeAdapter.getView and
 * stored as the row's tag.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.widget.ImageView;
import android.widget.TextView;

final class EmployeeViewHolder {
	ImageView icon;
	TextView name;
	TextView sex;
	TextView post;
	TextView phone;
	TextView unit;
	
	private final EmployeeAdapter adapter;
	
	EmployeeViewHolder(EmployeeAdapter adapter) {
		this.adapter = adapter;
	}
	
}
