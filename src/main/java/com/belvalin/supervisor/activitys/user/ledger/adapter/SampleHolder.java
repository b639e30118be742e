/*
 * Plain container for the four TextViews of an item_stay row, filled in by SampleAdapter.getView.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.widget.TextView;

final class SampleHolder {

	final SampleAdapter adapter;
	TextView dateText;

	TextView nameText;

	TextView typeText;

	TextView productsText;

	SampleHolder(SampleAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
