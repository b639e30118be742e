/*
 * Holds the views of one trace row, looked up once when the row is inflated and then reused
 * through the row's tag each time TraceAdapter binds it again.
 */
package com.belvalin.supervisor.activitys.trace;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class TraceViewHolder {

	final TraceAdapter adapter;
	/**
	 * Package-private so TraceAdapter can write into these views directly.
	 */
	TextView nameText;
	TextView dateText;
	TextView unitText;
	private TextView lineView;
	TextView supplierText;
	TextView receiverText;
	View footLineView;

	public TraceViewHolder(final TraceAdapter adapter, final View container) {
		this.adapter = adapter;
		nameText = (TextView) container.findViewById(R.id.text_name);
		dateText = (TextView) container.findViewById(R.id.text_date);
		unitText = (TextView) container.findViewById(R.id.text_unit);
		lineView = (TextView) container.findViewById(R.id.view_line);
		supplierText = (TextView) container.findViewById(R.id.text_supplier);
		receiverText = (TextView) container.findViewById(R.id.text_receiver);
		footLineView = container.findViewById(R.id.view_line_foot);
	}
}
