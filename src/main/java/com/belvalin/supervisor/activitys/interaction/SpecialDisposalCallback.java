/*
 * Passes the special-disposal detail returned by the server to
 * SpecialDisposalDetailActivity.showInfo, which fills the screen. A failure only shows the error
 * message as a toast.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfo;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfoResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class SpecialDisposalCallback implements ResponseCallback {
	final SpecialDisposalDetailActivity activity;

	SpecialDisposalCallback(SpecialDisposalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		DisposalInfoResponse infoResponse = (DisposalInfoResponse) response;
		DisposalInfo info = infoResponse.getBody();
		// A response without a body leaves the screen unchanged.
		if (info != null) {
			SpecialDisposalDetailActivity.showInfo(activity, info);
		}
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}
}
