/*
 * Holds one licence row's image and five TextViews, looked up by LicenceAdapter.getView and kept
 * as the row's tag for reuse.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.widget.ImageView;
import android.widget.TextView;

final class LicenceViewHolder {
	TextView outdate;
	TextView name;
	ImageView icon;
	TextView issuingUnitTitle;
	TextView expiredDate;
	TextView gradeName;

	private final LicenceAdapter adapter;
	
	LicenceViewHolder(LicenceAdapter adapter) {
		this.adapter = adapter;
	}
	
}
