/*
 * On click, starts SearchActivity for a result, with USER_UNIT_SEARCH under the "search" extra;
 * the outcome returns to the unit search activity under request code 1.
 */
package com.belvalin.supervisor.activitys.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class UnitSearchClickListener implements View.OnClickListener {

	final UnitSearchActivity activity;

	UnitSearchClickListener(UnitSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("search", SearchEnum.USER_UNIT_SEARCH);
		activity.startActivityForResult(intent, 1);
	}
}
