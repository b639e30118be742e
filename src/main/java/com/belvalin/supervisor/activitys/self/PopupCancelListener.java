/*
 * Click listener for the popup's cancel text; it dismisses the popup, which restores the
 * activity's full opacity.
 */
package com.belvalin.supervisor.activitys.self;

import android.view.View;

final class PopupCancelListener implements View.OnClickListener {

	private final HeadPortraitPopupWindow popup;

	PopupCancelListener(HeadPortraitPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View v) {
		popup.dismiss();
	}

}
