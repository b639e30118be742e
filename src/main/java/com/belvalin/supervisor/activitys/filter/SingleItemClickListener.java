/*
 * Closes a SingleCompanyTypePopup and reports the tapped Body; dismiss() runs first, so onCancel
 * precedes showMessage.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belvalin.supervisor.entity.companytype.Body;

final class SingleItemClickListener implements OnItemClickListener {
	
	final SingleCompanyTypePopup owner;

	SingleItemClickListener(SingleCompanyTypePopup owner){
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		owner.dismiss();
		if(position == 0){
			Body bean = (Body) owner.adapter.getItem(position);
			if(owner.listener != null){
				// Row 0 is the title row and reports an empty id.
				owner.listener.showMessage("", bean.getName());
			}
		}else{
			Body bean = (Body) owner.adapter.getItem(position);
			if(owner.listener != null){
				// Body id 12 named "Bank" reports ("12", "Bank").
				owner.listener.showMessage(bean.getId() + "", bean.getName());
			}
		}
	}

}
