/*
 * Passes a tapped row's position to TitleBarPopup.notifyItemSelected, which closes the popup and
 * then informs its listener.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {

	final TitleBarPopup titleBar;

	PopupItemClickListener( TitleBarPopup titleBar ) {
		this.titleBar = titleBar;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TitleBarPopup.notifyItemSelected( titleBar, position );
	}
}
