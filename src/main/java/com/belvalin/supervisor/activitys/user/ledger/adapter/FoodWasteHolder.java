/*
 * Caches the four text fields and the divider line of one item_food_waste group row for
 * FoodWasteAdapter's getGroupView to rewrite on each bind.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class FoodWasteHolder {

	final FoodWasteAdapter adapter;
	
	TextView dateText;
	
	TextView countText;
	
	TextView personText;
	
	TextView unitText;
	
	/**
	 * Made visible or gone by getGroupView depending on whether the group has picture rows.
	 */
	View lineView;
	
	public FoodWasteHolder(FoodWasteAdapter adapter,View view) {
		this.adapter = adapter;
		dateText = (TextView) view.findViewById(R.id.text_date);
		countText = (TextView) view.findViewById(R.id.text_count);
		personText = (TextView) view.findViewById(R.id.text_person);
		unitText = (TextView) view.findViewById(R.id.text_unit);
		lineView = view.findViewById(R.id.view_line);
	}
}
