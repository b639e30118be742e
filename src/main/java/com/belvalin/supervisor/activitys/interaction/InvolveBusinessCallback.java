/*
 * Applies one page of involved-business results to ViewInvolveBusinessActivity, whose page field
 * holds the last requested page. Page 1 replaces the list and later pages append to it. An empty
 * or failed later page rolls the counter back, so the next pull-up asks for the same page again.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusiness;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessBody;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class InvolveBusinessCallback implements ResponseCallback {
	final ViewInvolveBusinessActivity activity;

	InvolveBusinessCallback(ViewInvolveBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		ViewBusinessResponse businessResponse = (ViewBusinessResponse) response;
		ViewBusinessBody body = businessResponse.getBody();
		if (body != null) {
			List<ViewBusiness> businesses = body.getResultList();
			if (businesses != null) {
				// Example: pulling up from page 2 sets page to 3, and an empty reply restores it
				// to 2.
				if (activity.page == 1) {
					activity.businessAdapter.clear();
				} else {
					if (businesses.size() == 0) {
						--activity.page;
					}
				}
				activity.businessAdapter.addItems(businesses);
				activity.businessAdapter.notifyDataSetChanged();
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
