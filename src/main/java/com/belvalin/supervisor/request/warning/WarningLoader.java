/*
 * Parses a paged list of warnings for a PagedCallback; building and sending the request is
 * inherited, and only the reply handling is defined here. The reply goes through Gson, then
 * handleErrorCode, and on status 0 the listener gets the total record count followed by the rows,
 * or the server message when the list is null or empty.
 */
package com.belvalin.supervisor.request.warning;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.warning.Warning;
import com.belvalin.supervisor.entity.warning.WarningBody;
import com.belvalin.supervisor.entity.warning.WarningResponse;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 预警信息隐患列表
 * 
 */
public final class WarningLoader extends PagedRequest {

	private PagedCallback<Warning> listener;

	public WarningLoader(PagedCallback<Warning> listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected void onFailure(String errorMsg) {
		listener.onError(errorMsg);
		listener.showLoading();
	}

	@Override
	protected void onSuccess(String result) {
		listener.showLoading();
		if (pageNumber == 1) {
			listener.hideLoading();
		}
		Gson gson = new Gson();
		WarningResponse response = gson.fromJson(result, WarningResponse.class);
		int status = response.getStatus();
		String errorMsg = response.getMessage();
		// A true return ends handling without any further listener call.
		if (!handleErrorCode(errorMsg, response.getMessageCode())) {
			if (status == 0) {
				WarningBody body = response.getBody();
				// 总记录数
				listener.onPage(body.getTotalRecord());
				List<Warning> list = body.getResultList();
				if (list != null && !list.isEmpty()) {
					listener.onSuccess(list);
				} else {
					listener.onError(errorMsg);
				}
			} else {
				listener.onError(errorMsg);
			}
		}
	}

}
