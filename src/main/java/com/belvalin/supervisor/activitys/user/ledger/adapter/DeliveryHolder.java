/*
 * Caches the seven TextViews of one item_ledger_delivery row so DeliveryAdapter looks them up once
 * per inflated view instead of on every bind.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class DeliveryHolder {

	final DeliveryAdapter adapter;

	TextView nameText;

	TextView unitText;

	TextView dateBatchText;

	TextView expireDateText;

	TextView receiveDateText;

	TextView receiveNumText;

	TextView supplierText;

	/**
	 * The view must come from item_ledger_delivery; findViewById returns null for an id the layout
	 * lacks, and the adapter's later setText on that field would throw.
	 */
	public DeliveryHolder(DeliveryAdapter adapter, View view) {
		this.adapter = adapter;
		nameText = (TextView) view.findViewById(R.id.text_name);
		unitText = (TextView) view.findViewById(R.id.text_unit);
		dateBatchText = (TextView) view.findViewById(R.id.text_date_batch);
		expireDateText = (TextView) view.findViewById(R.id.text_expire_date);
		receiveDateText = (TextView) view.findViewById(R.id.text_receive_date);
		receiveNumText = (TextView) view.findViewById(R.id.text_receive_num);
		supplierText = (TextView) view.findViewById(R.id.text_supplier);
	}
}
