/*
 * Applies one page of stored-unit results to ViewStoredUnitActivity, whose page field holds the
 * last requested page. Page 1 clears the list before new rows are appended. An empty page or a
 * failure lowers the counter so the next request repeats that page.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusiness;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessBody;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class StoredUnitCallback implements ResponseCallback {
	final ViewStoredUnitActivity activity;

	StoredUnitCallback(ViewStoredUnitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		ViewBusinessResponse businessResponse = (ViewBusinessResponse) response;
		ViewBusinessBody body = businessResponse.getBody();
		if (body != null) {
			List<ViewBusiness> storedUnits = body.getResultList();
			if (storedUnits != null) {
				if (activity.page == 1) {
					activity.storedAdapter.clear();
				}
				// This check runs on every page, including page 1. For example, an empty first
				// page sets page to 0.
				if (storedUnits.size() == 0) {
					--activity.page;
				}
				activity.storedAdapter.addItems(storedUnits);
				activity.storedAdapter.notifyDataSetChanged();
			}
		}

		// This runs on both success and error and ends the pull-to-refresh animation.
		if (activity.listView != null) {
			activity.listView.onRefreshComplete();
		}
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
		if (activity.page > 1) {
			--activity.page;
		}
		if (activity.listView != null) {
			activity.listView.onRefreshComplete();
		}
	}
}
