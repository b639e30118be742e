/*
 * Applies one page of receiving-unit results to ViewReceivingUnitsActivity, whose page field holds
 * the last requested page. Page 1 replaces the list and later pages append to it. An empty or
 * failed later page rolls the counter back, so the next pull-up retries that page.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.ReceiveUnit;
import com.belvalin.supervisor.entity.interaction.ReceiveUnitBody;
import com.belvalin.supervisor.entity.interaction.ReceiveUnitResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class ReceivingUnitsCallback implements ResponseCallback {
	final ViewReceivingUnitsActivity activity;

	ReceivingUnitsCallback(ViewReceivingUnitsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		ReceiveUnitResponse businessResponse = (ReceiveUnitResponse) response;
		ReceiveUnitBody body = businessResponse.getBody();
		if (body != null) {
			List<ReceiveUnit> business = body.getResultList();
			if (business != null) {
				// Example: pulling up from page 4 sets page to 5, and an empty reply restores it
				// to 4.
				if (activity.page == 1) {
					activity.receivingAdapter.clear();
				} else {
					if (business.size() == 0) {
						--activity.page;
					}
				}
				activity.receivingAdapter.addItems(business);
				activity.receivingAdapter.notifyDataSetChanged();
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
