/*
 * Posts the request's params to the fixed home endpoint and parses the JSON reply into a
 * HomeResponse, whose HomeBody goes to the ResultCallback. The varargs of execute are not read.
 * Transport errors reach callback.onError through onFailure with a fixed message. A parsed reply
 * first goes through handleErrorCode; then status 0 delivers the body, and any other status
 * delivers the server message.
 */
package com.belvalin.supervisor.request;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.home.HomeBody;
import com.belvalin.supervisor.entity.home.HomeResponse;
import com.belvalin.supervisor.net.HttpRequester;

public final class HomeRequest extends BaseRequest {

    private ResultCallback<HomeBody> callback;

    public HomeRequest(ResultCallback<HomeBody> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        callback.onError(msg);
    }

    @Override
    public final void execute(String... params) {
        HttpRequester.getInstance().post("https://api.example/fdAppSupervisor/home/getGeneralInfo",
                getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {

        HomeResponse result = new Gson().fromJson(response, HomeResponse.class);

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
