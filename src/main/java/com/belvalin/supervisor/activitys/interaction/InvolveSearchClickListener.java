/*
 * Opens SearchActivity for an involved-unit search. The search type travels as the "search" extra,
 * and the result returns to ViewInvolveBusinessActivity under request code 1.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class InvolveSearchClickListener implements View.OnClickListener {
	final ViewInvolveBusinessActivity activity;

	InvolveSearchClickListener(ViewInvolveBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("search", SearchEnum.VIEW_INVOLVE_UNIT);
		activity.startActivityForResult(intent, 1);
	}
}
