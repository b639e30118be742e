/*
 * Opens ViewInvolveBusinessActivity for the disposal currently shown. The activity's disposalId is
 * passed as the "special_disposal_id" extra, which the opened screen reads.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.view.View;

final class SpecialDisposalInvolveClickListener implements
		View.OnClickListener {
	final SpecialDisposalDetailActivity activity;

	SpecialDisposalInvolveClickListener(SpecialDisposalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ViewInvolveBusinessActivity.class);
		intent.putExtra("special_disposal_id", activity.disposalId);
		activity.startActivity(intent);
	}
}
