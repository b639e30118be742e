/*
 * Posts the request's params to the fixed login endpoint and parses the JSON reply as a
 * LoginResponse, handing its LoginBody to the ResultCallback when status is 0. A reply whose
 * message code makes handleErrorCode return true stops there, with no callback. Any other nonzero
 * status passes the server message to onError. Transport errors also reach onError, through
 * onFailure, with a fixed message.
 */
package com.belvalin.supervisor.request;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.login.LoginBody;
import com.belvalin.supervisor.entity.login.LoginResponse;
import com.belvalin.supervisor.net.HttpRequester;

public final class LoginRequest extends BaseRequest {

    private ResultCallback<LoginBody> callback;

    public LoginRequest(ResultCallback<LoginBody> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        callback.onError(msg);
    }

    @Override
    public final void execute(String... params) {
        HttpRequester.getInstance().post("https://api.example/fdAppSupervisor/security/systemUser/login",
                getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {

        LoginResponse result = new Gson().fromJson(response, LoginResponse.class);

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
