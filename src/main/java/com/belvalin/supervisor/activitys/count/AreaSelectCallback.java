/*
 * Receives the outcome of an area picker opened from InputCountActivity: a pick puts the area name
 * into the tab at the stored position and sends the id as supervisorArea, and a cancel sets the
 * selected index to -1.
 */
package com.belvalin.supervisor.activitys.count;

import com.belvalin.supervisor.callback.DialogCallback;

final class AreaSelectCallback implements DialogCallback {

	final InputCountActivity activity;

	private final int position;

	AreaSelectCallback( InputCountActivity activity, int position ) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.tabAdapter.setSelectedIndex(-1);
		activity.tabAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String areaId, String areaName) {
		activity.tabAdapter.setItem(position, areaName);
		activity.tabAdapter.notifyDataSetChanged();
		// A parent row gives "id;id"; the id before ";" is sent.
		activity.setParam(areaId.split(";")[0], "supervisorArea");
	}
}
