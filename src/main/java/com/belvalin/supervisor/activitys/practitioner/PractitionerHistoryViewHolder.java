/*
 * Holds the time, unit and job TextViews of one history row, cached as that row's tag.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.widget.TextView;

final class PractitionerHistoryViewHolder {
	TextView time;
	TextView unit;
	TextView job;

	private final PractitionerHistoryAdapter adapter;
	
	PractitionerHistoryViewHolder(PractitionerHistoryAdapter adapter) {
		this.adapter = adapter;
	}
	
}
