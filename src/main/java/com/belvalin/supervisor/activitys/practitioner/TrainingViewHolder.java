/*
 * Holds one training row's five TextViews, looked up once by TrainingAdapter.getView and stored as
 * the row's tag.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.widget.TextView;

final class TrainingViewHolder {
	TextView trainingUnit;
	TextView unitsNature;
	TextView trainingDate;
	TextView trainingPeriod;
	TextView remark;
	
	private final TrainingAdapter adapter;
	
	TrainingViewHolder(TrainingAdapter adapter) {
		this.adapter = adapter;
	}
	
	
}
