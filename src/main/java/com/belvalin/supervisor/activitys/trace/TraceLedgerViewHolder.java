/*
 * Caches the date and count TextViews of one ledger row so that the adapter can fill a recycled
 * view without calling findViewById again.
 */
package com.belvalin.supervisor.activitys.trace;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class TraceLedgerViewHolder {
	TextView dateView, countView;
	final TraceLedgerAdapter adapter;

	public TraceLedgerViewHolder(TraceLedgerAdapter adapter, View view) {
		this.adapter = adapter;
		dateView = (TextView) view.findViewById(R.id.text_date);
		countView = (TextView) view.findViewById(R.id.text_count);
	}
}
