/*
 * On OK, calls the UpdateDialog's callback if setListener gave one, and otherwise dismisses the
 * dialog.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.view.View;

final class UpdateOkClickListener implements View.OnClickListener {

	final UpdateDialog dialog;

	UpdateOkClickListener(UpdateDialog dialog) {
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
