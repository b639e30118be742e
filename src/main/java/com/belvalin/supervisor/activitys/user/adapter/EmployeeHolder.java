/*
 * Keeps the seven views of a practitioner row; EmployeeAdapter assigns these fields itself right
 * after inflating the row.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 从业人员条目持有类
 */
final class EmployeeHolder {

	final EmployeeAdapter adapter;
	ImageView iconView;
	TextView nameView;
	TextView sexView;
	TextView postView;
	TextView jobNumberView;
	TextView healthCertView;
	TextView trainCertView;
	
	EmployeeHolder(EmployeeAdapter adapter) {
		this.adapter = adapter;
	}
}
