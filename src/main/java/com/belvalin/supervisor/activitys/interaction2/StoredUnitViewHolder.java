/*
 * Holds the six TextViews of one stored-unit row, cached by StoredUnitAdapter.getView as the row's
 * tag to avoid repeated lookups.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.TextView;

final class StoredUnitViewHolder {
	TextView name;
	TextView address;
	TextView phone;
	TextView person;
	TextView receivingDate;
	TextView feedbackDate;
	
	private final StoredUnitAdapter adapter;
	
	StoredUnitViewHolder(StoredUnitAdapter adapter){
		this.adapter = adapter;
	}

}
