/*
 * Plain container for the name and count TextViews of an item_stay_info row, filled in by
 * StayInfoAdapter.getView.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.widget.TextView;

final class StayInfoHolder {

	final StayInfoAdapter adapter;

	TextView nameText;

	TextView countText;

	StayInfoHolder(StayInfoAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
