/*
 * Handles TipsDialog's only button: runs its callback if one is set, and otherwise dismisses the
 * dialog.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.view.View;

final class TipsClickListener implements View.OnClickListener {

	final TipsDialog dialog;

	TipsClickListener(TipsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.callback != null) {
			dialog.callback.onAction();
		} else {
			dialog.dismiss();
		}
	}

}
