/*
 * Fetches one StayDetailBody record by id with a GET request and reports it to a ResultCallback.
 * execute puts the first task flag at the end of the endpoint path. onSuccess decodes the reply
 * with Gson.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.ledger.StayDetailBody;
import com.belvalin.supervisor.entity.user.ledger.StayDetailResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * 样品留样台账 - 详情
 */
public final class StayDetailTask extends BaseRequest {

    private ResultCallback<StayDetailBody> callback;

    public StayDetailTask(ResultCallback<StayDetailBody> callback) {
        this.callback = callback;
    }

    @Override
    protected void onFailure(String cause) {
        callback.onError(cause);
    }

    @Override
    public void execute(String... taskFlag) {
        // Requires at least one task flag, since element 0 becomes the final path segment.
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerSampleBySampleId/" + taskFlag[0];
        HttpRequester.getInstance().get(url, createSuccessListener(), createErrorListener());
    }

    @Override
    protected void onSuccess(String result) {
        Gson gson = new Gson();
        StayDetailResponse response = gson.fromJson(result, StayDetailResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        String msgCode = response.getMessageCode();

        // If handleErrorCode returns true nothing more happens; otherwise status 0 passes the body
        // to onSuccess and any other status passes the message to onError.
        if (!handleErrorCode(msg, msgCode)) {
            if (status == 0) {
                callback.onSuccess(response.getBody());
            } else {
                callback.onError(msg);
            }
        }
    }
}
