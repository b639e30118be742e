/*
 * Turns the company-type response into the string map that TwoLevelFilterPopup.setData expects,
 * and hands it over when it is non-empty.
 */
package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.Childs;
import com.belvalin.supervisor.entity.companytype.CompanyTypesResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapListCallback implements ResponseCallback {

	private final TwoLevelFilterPopup popup;

	MapListCallback(TwoLevelFilterPopup dialog){
		this.popup = dialog;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		// The server sends the tree as Body rows, as for CompanyTypePopup; the popup reads it as
		// "id/tname" keys, each with its children's "id/tname" rows.
		List<Body> bodies = ((CompanyTypesResponse) response).getBody();
		// LinkedHashMap keeps server order for the left list; a repeated id and name replaces the
		// earlier rows but keeps its first position.
		Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
		for (int i = 0; bodies != null && i < bodies.size(); i++) {
			Body body = bodies.get(i);
			// Rows must stay mutable because setData inserts an "all" row at index 0 of each list.
			List<String> rows = new ArrayList<String>();
			for (int j = 0; body.getChilds() != null && j < body.getChilds().size(); j++) {
				Childs child = body.getChilds().get(j);
				// Child id 7 named "Shops" becomes "7/tShops"; a body with null childs gets an
				// empty list.
				rows.add(child.getId() + "/t" + child.getName());
			}
			map.put(body.getId() + "/t" + body.getName(), rows);
		}
		if(map == null || map.size() == 0){
			return;
		}
		popup.setData(map);
		
	}

	@Override
	public final void onError(String reason) {

	}
}
