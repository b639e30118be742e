/*
 * Sends a GET to the URL the caller passes as the first argument of execute and delivers the
 * reply's string body to the ResultCallback. The reply must be JSON shaped as a StringResponse.
 * handleErrorCode runs first; then status 0 gives the body, and any other status gives the server
 * message.
 */
package com.belvalin.supervisor.request;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.net.HttpRequester;

public final class UrlStringRequest extends BaseRequest {

    private ResultCallback<String> callback;

    public UrlStringRequest(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        callback.onError(msg);
    }

    @Override
    public final void execute(String... params) {
        // Needs at least one argument; with none, params[0] throws ArrayIndexOutOfBoundsException
        // before any request is made.
        HttpRequester.getInstance().get(params[0], createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {

        StringResponse result = new Gson().fromJson(response, StringResponse.class);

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
