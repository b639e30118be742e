/*
 * Posts a single query for the trace details of a purchased material and returns the parsed result
 * through a ResultCallback of TraceInfo. execute ignores params and sends only what getParams()
 * returns. onSuccess parses the reply with Gson and returns the body when status is 0, or the
 * message otherwise.
 */
package com.belvalin.supervisor.trace;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.ingredients.TraceInfo;
import com.belvalin.supervisor.entity.ingredients.TraceInfoResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

public final class InputTraceDetailTask extends BaseRequest {

    /**
     * Destination for the detail or the error. It is set once in the constructor.
     */
    private ResultCallback<TraceInfo> callback;

    public InputTraceDetailTask(ResultCallback<TraceInfo> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Network errors go straight to the callback.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // The fixed path takes nothing from params, so the query sent is whatever getParams()
        // returns.
        HttpRequester.getInstance().post("https://api.supervision.example/fdAppSupervisor/search/trace/searchInputTraceMatDetail", getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        TraceInfoResponse response = new Gson().fromJson(result, TraceInfoResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // Nothing is reported once handleErrorCode returns true.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // A zero status hands over the body as it is, even if null.
            callback.onSuccess(response.getBody());
        } else {
            callback.onError(msg);
        }
    }
}
