/*
 * Holds the three text views of one material row so DisposalMaterialAdapter can refill a recycled
 * row without looking them up again.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.widget.TextView;

final class DisposalMaterialViewHolder {

	final DisposalMaterialAdapter adapter;
	TextView nameText;
	TextView batchText;
	TextView manufactureText;

	private DisposalMaterialViewHolder(DisposalMaterialAdapter adapter) {
		this.adapter = adapter;
	}

	DisposalMaterialViewHolder(DisposalMaterialAdapter adapter,
			byte b) {
		this(adapter);
	}
}
