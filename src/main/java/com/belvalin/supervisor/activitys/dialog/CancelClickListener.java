/*
 * Dismisses its ConfirmDialog when cancel is clicked, without ever running the dialog's callback.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final ConfirmDialog dialog ;
	
	CancelClickListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
