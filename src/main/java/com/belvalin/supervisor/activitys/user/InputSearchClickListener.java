/*
 * On click, starts SearchActivity for a result, with USER_INPUT under the "search" extra; the
 * outcome returns to the input activity under request code 1.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class InputSearchClickListener implements View.OnClickListener{

	final InputActivity activity;

	InputSearchClickListener(InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("search", SearchEnum.USER_INPUT);
		activity.startActivityForResult(intent, 1);
	}
}
