/*
 * Loads the details of one restaurant with a GET request and passes them to a ResultCallback typed
 * on UnitInfo. execute puts params[0] into the path. onSuccess parses the reply with Gson, returns
 * the body when status is 0 and otherwise returns the server message.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.UnitInfo;
import com.belvalin.supervisor.entity.user.UnitInfoResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * @describe 企业信息详情
 */
public final class UnitInfoTask extends BaseRequest {

    /**
     * The only receiver of the result. It is set once in the constructor.
     */
    private ResultCallback<UnitInfo> callback;

    public UnitInfoTask(ResultCallback<UnitInfo> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Network failures are forwarded unchanged.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // params[0] must be present. The GET carries no parameter map.
        String url = "https://api.supervision.example/fdAppSupervisor/search/queryRestaurantById/" + params[0];
        HttpRequester.getInstance().get(url, createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        UnitInfoResponse response = new Gson().fromJson(result, UnitInfoResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // handleErrorCode returning true ends the method without calling back.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // The body is passed on even if it is null.
            callback.onSuccess(response.getBody());
        } else {
            callback.onError(msg);
        }
    }
}
