/*
 * Binds GroupMeal items from the inherited list to item_group_meal rows, showing date, meal
 * sequence, diner count and dining company, and reuses each inflated row's GroupMealHolder through
 * the view tag.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.ledger.GroupMeal;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 集体用餐记录
 * 
 */
public final class GroupMealAdapter extends ListBaseAdapter<GroupMeal> {

	public GroupMealAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupMealHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_group_meal, parent,
					false);
			holder = new GroupMealHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupMealHolder) convertView.getTag();
		}

		GroupMeal meal = this.items.get(position);

		// Date and sequence go to setText unchanged, with no label and no null handling.
		holder.dateText.setText(meal.getGroupMealDate());
		holder.mealText.setText(meal.getGroupMealSeq());
		// The diner count is concatenated directly between label and unit; unlike the company name
		// it does not pass through nullToEmpty.
		holder.mealNumberText.setText("用餐人数：" + meal.getDiningCount() + "人");
		holder.mealUnitText.setText("用餐单位：" + CommonUtils.nullToEmpty(meal.getDiningCompanyName()));
		return convertView;
	}

}
