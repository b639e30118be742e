/*
 * Loads the stock warning list for one restaurant in a single request and passes it to a
 * ListCallback. execute posts to an endpoint keyed by params[0]. onSuccess parses the reply with
 * Gson and hands over the body when status is 0; otherwise it forwards the server message to
 * onError. There is no paging state and no loading-indicator calls.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.entity.user.warning.WarningLedger;
import com.belvalin.supervisor.entity.user.warning.WarningLedgerResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * @describe 台账进销存预警
 */
public final class LedgerWarningTask extends BaseRequest {

    /**
     * Target of both the list and the error messages. It is set once in the constructor.
     */
    private ListCallback<WarningLedger> callback;

    public LedgerWarningTask(ListCallback<WarningLedger> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Transport failures are only reported. Unlike the paged tasks, this task makes no
        // loading-indicator call.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // params[0] is the only path variable and must be present.
        String url = "https://api.supervision.example/fdAppSupervisor/warn/queryLedgerWarnByRestaurantId/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        WarningLedgerResponse response = new Gson().fromJson(result, WarningLedgerResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // If handleErrorCode returns true, the method returns before the callback sees anything.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // The body goes through unchecked, so an empty or null list reaches onSuccess as it
            // is.
            callback.onSuccess(response.getBody());
        } else {
            callback.onError(msg);
        }
    }


}
