/*
 * Retrieves the licence details of one restaurant with a GET request and returns them through a
 * ResultCallback. execute appends params[0] to the path and sends no parameter map. onSuccess
 * parses the JSON with Gson and returns the body when status is 0, or the server message
 * otherwise.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.user.LicenseInformationBody;
import com.belvalin.supervisor.entity.user.LicenseInformationResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * @describe 许可证信息详情
 */
public final class LicenseInfoTask extends BaseRequest {

    /**
     * The single consumer of the result. It is set once in the constructor.
     */
    private ResultCallback<LicenseInformationBody> callback;

    public LicenseInfoTask(ResultCallback<LicenseInformationBody> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Transport errors are passed straight through, without loading-indicator calls.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // This is a GET, so getParams() is not used. params[0] must be present.
        String url = "https://api.supervision.example/fdAppSupervisor/search/restaurant/querySicliceById/" + params[0];
        HttpRequester.getInstance().get(url, createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        LicenseInformationResponse response = new Gson().fromJson(result, LicenseInformationResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // A true return from handleErrorCode means this task sends no callback at all.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // The body is delivered without a null check.
            callback.onSuccess(response.getBody());
        } else {
            callback.onError(msg);
        }
    }

}
