/*
 * Holds the six TextViews of an item_party_meal row, looked up once at inflation, so
 * PartyMealAdapter can refill a recycled row on each bind without calling findViewById again.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class PartyMealHolder {

	final PartyMealAdapter adapter;

	TextView dateText;

	TextView mealText;

	TextView mealNumberText;

	TextView mealNameText;

	TextView mealWayText;

	TextView remarkText;

	public PartyMealHolder(PartyMealAdapter adapter, View view) {
		this.adapter = adapter;
		dateText = (TextView) view.findViewById(R.id.text_date);
		mealText = (TextView) view.findViewById(R.id.text_meal);
		mealNumberText = (TextView) view.findViewById(R.id.text_meal_number);
		mealNameText = (TextView) view.findViewById(R.id.text_meal_name);
		mealWayText = (TextView) view.findViewById(R.id.text_meal_way);
		remarkText = (TextView) view.findViewById(R.id.text_remark);
	}
}
