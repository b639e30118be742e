/*
 * Passes the company-type response's Body list to a SingleCompanyTypePopup.
 */
package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.CompanyTypesResponse;

import java.util.List;

final class SingleCompanyTypeCallback implements ResponseCallback {

	private final SingleCompanyTypePopup popup;

	SingleCompanyTypeCallback(SingleCompanyTypePopup popup){
		this.popup = popup;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		// The cast relies on the request being built with CompanyTypesResponse.
		List<Body> list = ((CompanyTypesResponse) response).getBody();
		// Only null is skipped; an empty list still reaches setData, which then adds just the
		// title row.
		if(list == null){
			return;
		}
		popup.setData(list);
	}

	@Override
	public final void onError(String reason) {

	}
}
