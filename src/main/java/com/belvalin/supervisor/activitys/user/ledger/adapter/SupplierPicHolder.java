/*
 * Caches the three image slots and divider of an item_supplier_pic row for
 * FoodWasteAdapter.getChildView, which loads or clears each slot per row.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belvalin.supervisor.R;

final class SupplierPicHolder {

	final FoodWasteAdapter adapter;

	ImageView firstImage;

	ImageView secondImage;

	ImageView thirdImage;

	View lineView;

	/**
	 * The view must come from item_supplier_pic, the same layout PurchasePicHolder reads, with ids
	 * image1 to image3 and view_line.
	 */
	public SupplierPicHolder(FoodWasteAdapter adapter, View view) {
		this.adapter = adapter;
		firstImage = (ImageView) view.findViewById(R.id.image1);
		secondImage = (ImageView) view.findViewById(R.id.image2);
		thirdImage = (ImageView) view.findViewById(R.id.image3);
		lineView = view.findViewById(R.id.view_line);
	}
}
