/*
 * Fetches the signed-in system user's profile with one GET request and returns it through a
 * ResultCallback of SelfBody. The path is fixed, so params is ignored. onSuccess parses the reply
 * with Gson and delivers the body when status is 0, or the server message otherwise.
 */
package com.belvalin.supervisor.self;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.self.SelfBody;
import com.belvalin.supervisor.entity.self.SelfResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

public final class SelfUserTask extends BaseRequest {

    /**
     * Receiver of the profile or the error. It is set once in the constructor.
     */
    private ResultCallback<SelfBody> callback;

    public SelfUserTask(ResultCallback<SelfBody> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Transport failures are passed through unchanged.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // The path has no variables and the GET sends no parameter map.
        HttpRequester.getInstance().get("https://api.supervision.example/fdAppSupervisor/security/systemUser/user", createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        SelfResponse response = new Gson().fromJson(result, SelfResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // A true return from handleErrorCode stops processing before any callback.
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
