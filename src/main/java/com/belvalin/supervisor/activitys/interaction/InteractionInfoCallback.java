/*
 * Handles the response of the interaction detail request for BusinessGuideDetailActivity, passing
 * the body to showInfo or showing the error text as a toast.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfo;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfoResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class InteractionInfoCallback implements ResponseCallback {

    final BusinessGuideDetailActivity activity;

    InteractionInfoCallback(BusinessGuideDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(FdResponse object) {
        // The cast assumes the request was built with InteractionInfoResponse as its response
        // type; a null body leaves the screen unchanged.
        InteractionInfo info = ((InteractionInfoResponse) object).getBody();
        if (info != null) {
            BusinessGuideDetailActivity.showInfo(activity, info);
        }
    }
    @Override
    public final void onError(String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
