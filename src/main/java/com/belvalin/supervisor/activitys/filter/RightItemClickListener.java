/*
 * Closes the TwoLevelFilterPopup and reports the tapped right row.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class RightItemClickListener implements OnItemClickListener {
	
	final TwoLevelFilterPopup owner;

	RightItemClickListener(TwoLevelFilterPopup twoLevelFilterPopup){
		this.owner = twoLevelFilterPopup;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		// onCancel reaches the listener before showMessage.
		owner.dismiss();
		if(position == 0){
			// Row 0 holds the parent key, so the left row at selectedLeft is reported: for
			// "5/tShops" the listener gets ("5;5", "Shops").
			String s = (String) owner.leftAdapter.getItem(owner.selectedLeft);
			String[] item = s.split("/t");
			if(owner.listener != null){
				owner.listener.showMessage(owner.selectedId + ";" + item[0], item[1]);
			}
		}else{
			String s = (String) owner.rightAdapter.getItem(position);
			// A child row "9/tKiosk" reports ("9", "Kiosk").
			String[] item = s.split("/t");
			if(owner.listener != null){
				owner.listener.showMessage(item[0], item[1]);
			}
		}
	}

}
