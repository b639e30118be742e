package com.belvalin.supervisor.activitys.view;

import android.view.View;

/** Hands a tap on the item at position to the list's item click listener. */
final class HorizontalListItemClickListener implements View.OnClickListener {

	final HorizontalListView list;
	final int position;

	HorizontalListItemClickListener(HorizontalListView list, int position) {
		this.list = list;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (list.listener != null) {
			list.listener.onItemClick(null, v, position, list.adapter.getItemId(position));
		}
	}
}
