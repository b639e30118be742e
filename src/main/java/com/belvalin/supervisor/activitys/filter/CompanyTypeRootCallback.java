/*
 * Receives the company-type response for a ThreeLevelFilterPopup and passes its Body list to
 * setBodies.
 */
package com.belvalin.supervisor.activitys.filter;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.CompanyTypesResponse;

import java.util.List;

final class CompanyTypeRootCallback implements ResponseCallback {

	private final ThreeLevelFilterPopup popup;

	CompanyTypeRootCallback(ThreeLevelFilterPopup popup){
		this.popup = popup;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		List<Body> list = ((CompanyTypesResponse) response).getBody();
		// Null or empty lists are ignored and onError does nothing, so a failed or empty load
		// leaves the popup as it was.
		if(list == null || list.size() == 0){
			return;
		}
		popup.setBodies(list);
	}

	@Override
	public final void onError(String reason) {

	}
}
