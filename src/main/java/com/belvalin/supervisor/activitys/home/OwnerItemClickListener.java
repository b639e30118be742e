/*
 * Wires the filter grid of InteractionListFragment to its column menus, holding the fragment as
 * its only state.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a filter-grid tap to InteractionListFragment.showFilterMenu with the column position.
 */
final class OwnerItemClickListener implements AdapterView.OnItemClickListener {

	final InteractionListFragment owner;

	OwnerItemClickListener(InteractionListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> av, View v, int position,
			long id) {
		// The view and row id are ignored; only the grid position picks the menu.
		InteractionListFragment.showFilterMenu(owner, position);
	}
}
