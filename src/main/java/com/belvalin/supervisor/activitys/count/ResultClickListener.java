/*
 * Finishes InputCountActivity on click; only when its index is 1 does it first set RESULT_OK with
 * an empty Intent, and otherwise no result is set here.
 */
package com.belvalin.supervisor.activitys.count;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ResultClickListener implements View.OnClickListener {

	final InputCountActivity activity;

	ResultClickListener( InputCountActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.index == 1) {
			Intent intent = new Intent();
	        activity.setResult(Activity.RESULT_OK, intent);
		}
		activity.finish();
	}
}
