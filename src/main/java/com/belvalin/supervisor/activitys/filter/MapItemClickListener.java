/*
 * Closes a SingleMapPopup and reports the tapped key with its value from the popup's map.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class MapItemClickListener implements OnItemClickListener {
	
	final SingleMapPopup owner;

	MapItemClickListener(SingleMapPopup owner){
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// dismiss() runs first, so onCancel reaches the listener before showMessage.
		owner.dismiss();
		String key = (String) owner.adapter.getItem(position);
		String value = owner.data.get(key);
		if(owner.listener != null){
			owner.listener.showMessage(key, value);
		}
	}
}
