/*
 * Handles a tap in the popup's middle list: it dismisses the popup, reports the item's id (turned
 * into a string) and its name through notifySelected, and then empties the middle list so the next
 * opening starts without it.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.companytype.Childs;

final class ChildItemClickListener implements AdapterView.OnItemClickListener {

	final ThreeLevelFilterPopup popup;

	ChildItemClickListener( ThreeLevelFilterPopup popup ) {
		this.popup = popup;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.dismiss();
		Childs item = (Childs) popup.middleAdapter.getItem(position);
		ThreeLevelFilterPopup.notifySelected( popup, item.getId() + "", item.getName() );
		popup.middleAdapter.clear();
		popup.middleAdapter.notifyDataSetChanged();
	}
}
