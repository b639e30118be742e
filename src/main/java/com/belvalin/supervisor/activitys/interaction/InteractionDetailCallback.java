/*
 * Passes the interaction detail returned by the server to InteractionDetailActivity.showInfo,
 * which fills the screen. A failure only shows the error message as a toast.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfo;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfoResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class InteractionDetailCallback implements ResponseCallback {
	final InteractionDetailActivity activity;

	InteractionDetailCallback(InteractionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		InteractionInfoResponse infoResponse = (InteractionInfoResponse) response;
		InteractionInfo info = infoResponse.getBody();
		// A response without a body leaves the screen unchanged.
		if (info != null)
			InteractionDetailActivity.showInfo(activity, info);
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}
}
