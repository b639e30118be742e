/*
 * Runs the ConfirmDialog's callback on OK if one is set, and otherwise only dismisses; when a
 * callback is set, closing the dialog is left to it.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	final ConfirmDialog dialog ;
	
	ConfirmClickListener(ConfirmDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(dialog.callback != null){
			dialog.callback.onAction();
		}else{
			dialog.dismiss();
		}
	}

}
