/*
 * Handles a tap in the popup's left list and records its position as selectedIndex. Row 0 clears
 * the right list, closes the popup and reports an empty id with that row's name. Any other row is
 * highlighted and the right list is rebuilt from that row's children; a row without children
 * closes the popup and reports its own id and name. In both non-zero branches the middle list is
 * emptied.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.Childs;

import java.util.List;

final class ParentItemClickListener implements AdapterView.OnItemClickListener {

	final ThreeLevelFilterPopup popup;

	ParentItemClickListener( ThreeLevelFilterPopup popup ) {
		this.popup = popup;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.selectedIndex = position;
		if( position == 0 ) {			
			popup.rightAdapter.clear();
			popup.rightAdapter.notifyDataSetChanged();
			popup.dismiss();
			Body body = (Body) popup.leftAdapter.getItem( position );
			ThreeLevelFilterPopup.notifySelected( popup, "", body.getName() );
		} else {
			popup.leftAdapter.setSelectedPosition( position );
			popup.leftAdapter.notifyDataSetChanged();
			popup.rightAdapter.clear();
			popup.rightAdapter.setSelectedPosition( -1 );
			popup.rightAdapter.notifyDataSetChanged();
			Body body = (Body) popup.leftAdapter.getItem( position );
			List<Childs> childs = body.getChilds();
			if( childs != null && childs.size() > 0 ) {
				// Row 0 of the right list copies the parent's id and name, so a parent with two
				// children gives three rows.
				Childs child = new Childs();
				child.setId( body.getId() );
				child.setName( body.getName() );
				popup.rightAdapter.addItem(child);
				for( int index = 0; index < childs.size(); index++ ) {
					Childs c = childs.get( index );
					popup.rightAdapter.addItem(c);
				}
			} else {
				popup.dismiss();
				ThreeLevelFilterPopup.notifySelected( popup, body.getId() + "", body.getName() );
			}
			popup.rightAdapter.notifyDataSetChanged();
			popup.middleAdapter.clear();
			popup.middleAdapter.notifyDataSetChanged(); 
		} 
	}
}
