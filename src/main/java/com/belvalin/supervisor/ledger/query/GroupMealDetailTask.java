/*
 * Fetches one GroupMealInfo record by id with a GET request and hands it to a ResultCallback.
 * execute appends the first task flag to the endpoint path. onSuccess decodes the reply with Gson
 * and calls back.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.ledger.GroupMealInfo;
import com.belvalin.supervisor.entity.user.ledger.GroupMealInfoResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * 团膳单位台账 - 详情
 */
public final class GroupMealDetailTask extends BaseRequest {

    private ResultCallback<GroupMealInfo> callback2;

    public GroupMealDetailTask(ResultCallback<GroupMealInfo> callback2) {
        this.callback2 = callback2;
    }

    @Override
    protected void onFailure(String cause) {
        callback2.onError(cause);
    }

    @Override
    public void execute(String... taskFlag) {
        // The id is the last path segment, so execute must be given at least one task flag.
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerGroupMealById/" + taskFlag[0];
        HttpRequester.getInstance().get(url, createSuccessListener(), createErrorListener());
    }

    @Override
    protected void onSuccess(String result) {
        Gson gson = new Gson();
        GroupMealInfoResponse response = gson.fromJson(result, GroupMealInfoResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        if (!handleErrorCode(message, messageCode)) {
            // Status 0 passes the parsed body straight to onSuccess; any other status sends the
            // server message to onError, unless handleErrorCode has already taken the reply.
            if (status == 0) {
                callback2.onSuccess(response.getBody());
            } else {
                callback2.onError(message);
            }
        }
    }
}
