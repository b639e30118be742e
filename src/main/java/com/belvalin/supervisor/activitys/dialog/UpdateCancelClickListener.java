/*
 * Dismisses its UpdateDialog when the no button is clicked, without ever running the callback.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.view.View;

final class UpdateCancelClickListener implements View.OnClickListener {

	final UpdateDialog dialog;

	UpdateCancelClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
