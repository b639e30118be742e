/*
 * Binds PartyMeal items from the inherited list to item_party_meal rows, showing date, meal
 * sequence, diner count, banquet name, serving method and remark. Each inflated row carries a
 * PartyMealHolder in its tag, so recycled rows only have their six texts rewritten.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.ledger.PartyMeal;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 宴会用餐
 * 
 */
public final class PartyMealAdapter extends ListBaseAdapter<PartyMeal> {

	public PartyMealAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PartyMealHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_party_meal, parent,
					false);
			holder = new PartyMealHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PartyMealHolder) convertView.getTag();
		}

		PartyMeal meal = this.items.get(position);

		// Date and sequence are set without a label; the other four fields get a fixed label
		// prefix.
		holder.dateText.setText(meal.getPartyMealDate());
		holder.mealText.setText(meal.getPartyMealSeq());
		// The diner count is concatenated as is, while name, serving method and remark go through
		// nullToEmpty first.
		holder.mealNumberText.setText("用餐人数：" + meal.getDiningCount() + "人");
		holder.mealNameText.setText("宴会名称：" + CommonUtils.nullToEmpty(meal.getPartyMealName()));
		holder.mealWayText.setText("供餐方式：" + CommonUtils.nullToEmpty(meal.getPartyMealType()));
		holder.remarkText.setText("备注：" + CommonUtils.nullToEmpty(meal.getRemark()));

		return convertView;
	}

}
