/*
 * Holds the four TextViews of an item_group_meal row, found once when the row is inflated, so
 * GroupMealAdapter can rebind recycled rows without searching the view tree again.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class GroupMealHolder {

	final GroupMealAdapter adapter;

	TextView dateText;

	TextView mealText;

	TextView mealNumberText;

	TextView mealUnitText;

	public GroupMealHolder(GroupMealAdapter adapter, View view) {
		this.adapter = adapter;
		dateText = (TextView) view.findViewById(R.id.text_date);
		mealText = (TextView) view.findViewById(R.id.text_meal);
		mealNumberText = (TextView) view.findViewById(R.id.text_meal_number);
		mealUnitText = (TextView) view.findViewById(R.id.text_meal_unit);
	}

}
