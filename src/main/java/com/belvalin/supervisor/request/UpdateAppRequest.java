/*
 * Fetches app version information with a GET to a fixed endpoint and passes the parsed UpdateBody
 * to the ResultCallback when status is 0. Transport failures end in the empty onFailure, so the
 * callback hears nothing in that case. A parsed reply with a nonzero status still reaches onError
 * with the server message, unless handleErrorCode claims it first.
 */
package com.belvalin.supervisor.request;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.updateApp.UpdateAppBodyResponse;
import com.belvalin.supervisor.entity.updateApp.UpdateBody;
import com.belvalin.supervisor.net.HttpRequester;

public final class UpdateAppRequest extends BaseRequest {

    private ResultCallback<UpdateBody> callback;

    public UpdateAppRequest(ResultCallback<UpdateBody> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        //不关心失败的情况
    }

    @Override
    public final void execute(String ... params) {
        // This is a GET, so any VolleyParams set on this request are not sent, and the varargs are
        // not read.
        HttpRequester.getInstance().get("https://api.example/fdAppSupervisor/security/aboutAppVersion",
                createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {

        UpdateAppBodyResponse result = new Gson().fromJson(response, UpdateAppBodyResponse.class);

        int status = result.getStatus();
        String message = result.getMessage();

        if(handleErrorCode(message, result.getMessageCode())) {
            return;
        }

        if(status == 0) {
            callback.onSuccess(result.getBody());
        } else {
            callback.onError(message);
        }


    }

}
