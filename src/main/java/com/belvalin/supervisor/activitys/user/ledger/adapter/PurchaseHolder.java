/*
 * Caches the TextViews and divider line of one item_ledger_purchase group row, found once when
 * PurchaseAdapter inflates it, so rebinding a recycled row only rewrites text and toggles the
 * line.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class PurchaseHolder {

	final PurchaseAdapter adapter;

	TextView nameText;

	TextView unitText;

	TextView dateBatchText;

	TextView expireDateText;

	TextView traceNumText;

	TextView purchaseDateText;

	TextView purchaseNumText;

	TextView supplierText;

	private TextView ticketText;

	/**
	 * Visible only when the group has no picture rows, as decided in PurchaseAdapter.getGroupView.
	 */
	View lineView;

	/**
	 * The view must be inflated from item_ledger_purchase; an id absent from that layout leaves
	 * its field null.
	 */
	public PurchaseHolder(PurchaseAdapter adapter, View view) {
		this.adapter = adapter;
		nameText = (TextView) view.findViewById(R.id.text_name);
		unitText = (TextView) view.findViewById(R.id.text_unit);
		dateBatchText = (TextView) view.findViewById(R.id.text_date_batch);
		expireDateText = (TextView) view.findViewById(R.id.text_expire_date);
		traceNumText = (TextView) view.findViewById(R.id.text_trace_num);
		purchaseDateText = (TextView) view.findViewById(R.id.text_purchase_date);
		purchaseNumText = (TextView) view.findViewById(R.id.text_purchase_num);
		supplierText = (TextView) view.findViewById(R.id.text_supplier);
		ticketText = (TextView) view.findViewById(R.id.text_ticket);
		lineView = view.findViewById(R.id.view_line);
	}

}
