/*
 * Receives the company-type response for a CompanyTypePopup and hands its Body list to the popup's
 * setData.
 */
package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.CompanyTypesResponse;

import java.util.List;

final class CompanyTypeCallback implements ResponseCallback {

	private final CompanyTypePopup popup;

	CompanyTypeCallback(CompanyTypePopup dialog){
		this.popup = dialog;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		List<Body> list = ((CompanyTypesResponse) response).getBody();
		// A null or empty list leaves the popup untouched, so it shows no title row either.
		if(list == null || list.size() == 0){
			return;
		}
		popup.setData(list);
	}

	@Override
	public final void onError(String reason) {

	}
}
