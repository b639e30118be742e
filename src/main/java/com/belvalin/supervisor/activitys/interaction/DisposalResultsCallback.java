/*
 * Receives the disposal-results response for ViewDisposalResultsActivity, appends its list to the
 * activity's adapter and refreshes the list view. On error it only shows the message as a toast.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.disposal.ViewResult;
import com.belvalin.supervisor.entity.interaction.disposal.ViewResultResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class DisposalResultsCallback implements ResponseCallback {
	final ViewDisposalResultsActivity activity;

	DisposalResultsCallback(ViewDisposalResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		ViewResultResponse viewResponse = (ViewResultResponse) response;
		List<ViewResult> viewResults = viewResponse.getBody();

		// A null or empty body leaves the list untouched. Results are appended, not replaced, so
		// each successful call adds rows.
		if (viewResults != null && viewResults.size() != 0) {
			activity.adapter.addItems(viewResults);
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}
}
