/*
 * Routes a tap on a filter cell of LoginCountActivity to showFilterPopup with that cell's
 * position; positions other than 0 and 1 open nothing.
 */
package com.belvalin.supervisor.activitys.count;

import android.view.View;
import android.widget.AdapterView;

final class LoginItemClickListener implements AdapterView.OnItemClickListener {

	final LoginCountActivity activity;

	LoginItemClickListener( LoginCountActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.showFilterPopup(position);
	}
}
