/*
 * Routes a tap on a row of InputCountActivity's grid to selectTab with the tapped position; the
 * clicked view and the row id play no part.
 */
package com.belvalin.supervisor.activitys.count;

import android.view.View;
import android.widget.AdapterView;

final class InputItemClickListener implements AdapterView.OnItemClickListener {

	final InputCountActivity activity;

	InputItemClickListener( InputCountActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectTab(position);
	}
}
