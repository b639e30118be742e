/*
 * One object serves as both the tap listener and the long-press listener of a picture grid. It
 * passes on only the position, dropping the view and the id.
 */
package com.belvalin.supervisor.activitys.view.grid;

import android.view.View;
import android.widget.AdapterView;

/** Tells the listener the picture tapped or long-pressed; a long press is consumed. */
final class StaggeredGridItemClickListener implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	final OnPictureClickListener listener;

	StaggeredGridItemClickListener(OnPictureClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		listener.onPictureClick(position);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		listener.onPictureClick(position);
		// Returning true marks the long press as handled, so the listener is not told a second
		// time by a following tap.
		return true;
	}
}
