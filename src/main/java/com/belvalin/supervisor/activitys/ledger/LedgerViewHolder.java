/*
 * Caches one ledger row's three text views. LedgerAdapter fills them on inflation and reads them
 * back from the row tag on reuse.
 */
package com.belvalin.supervisor.activitys.ledger;

import android.widget.TextView;

final class LedgerViewHolder {

	TextView titleView;
	TextView dateView;
	TextView timeView;
	
	final LedgerAdapter adapter;
	
	LedgerViewHolder(LedgerAdapter adapter){
		this.adapter = adapter;
	}
}
