/*
 * Handles taps on a TwoLevelFilterPopup's left list: row 0 reports the title, and other rows load
 * their children into the right list.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.List;

final class LeftItemClickListener implements OnItemClickListener {
	
	final TwoLevelFilterPopup owner;

	LeftItemClickListener(TwoLevelFilterPopup twoLevelFilterPopup){
		this.owner = twoLevelFilterPopup;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		owner.selectedLeft = position;
		if(position == 0){
			owner.rightAdapter.clear();
			owner.rightAdapter.notifyDataSetChanged();
			owner.dismiss();
			// Row 0 is "/t" plus the title, so split gives ["", title] and the listener gets an
			// empty id.
			String s = (String) owner.leftAdapter.getItem(position);
			String[] item = s.split("/t");
			if(owner.listener != null){
				owner.listener.showMessage(item[0], item[1]);
			}
		}else{
			owner.leftAdapter.setSelectedIndex(position);
			owner.leftAdapter.notifyDataSetChanged();
			owner.rightAdapter.clear();
			String s = (String) owner.leftAdapter.getItem(position);
			String[] item = s.split("/t");
			// A key such as "5/tShops" splits into ["5", "Shops"], giving selectedId 5.
			owner.selectedId = Integer.parseInt(item[0]);
			List<String> list = owner.items.get(s);
			// Overwrites the "all" row that setData put first with this group's key.
			list.set(0, s);
			owner.rightAdapter.addItems(list);
			owner.rightAdapter.notifyDataSetChanged();
		}
	}
}
