/*
 * Handles a tap in the popup's right list: the middle list is emptied and the tapped row is marked
 * selected. An item with children fills the middle list; an item without children closes the popup
 * and reports its own id and name.
 */
package com.belvalin.supervisor.activitys.filter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.companytype.Childs;

import java.util.List;

final class ChildListItemClickListener implements AdapterView.OnItemClickListener {

	final ThreeLevelFilterPopup popup;

	ChildListItemClickListener( ThreeLevelFilterPopup popup ) {
		this.popup = popup;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.middleAdapter.clear();
		popup.middleAdapter.notifyDataSetChanged(); 
		popup.rightAdapter.setSelectedPosition(position);
		popup.rightAdapter.notifyDataSetChanged();
		Childs leftChild = (Childs) popup.rightAdapter.getItem(position); 
		List<Childs> mc = leftChild.getChilds(); 
		if( mc != null && mc.size() > 0 ) {
			Childs c = new Childs();
			c.setId( leftChild.getId() );
			c.setName( leftChild.getName() );
			// The tapped item heads the middle list ahead of its children, so it can still be
			// picked as a whole: with three children the list shows four rows.
			popup.middleAdapter.addItem(leftChild);
			for( int j = 0; j < mc.size(); j++ ) {
				Childs cs = mc.get( j );
				popup.middleAdapter.addItem(cs);
			}
			popup.middleAdapter.notifyDataSetChanged();
		} else {
			popup.dismiss();
			ThreeLevelFilterPopup.notifySelected( popup, leftChild.getId() + "", leftChild.getName() );
		}
	}
}
