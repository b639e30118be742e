/*
 * Posts a single query for the trace details of a shipped material and returns the parsed
 * TraceInfo through a ResultCallback. execute ignores params and sends only what getParams()
 * returns. onSuccess parses the reply with Gson, returns the body for status 0 and otherwise
 * forwards the server message. It shares its response types with the purchase-side detail task.
 */
package com.belvalin.supervisor.trace;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.ingredients.TraceInfo;
import com.belvalin.supervisor.entity.ingredients.TraceInfoResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

/**
 * @describe 出库追溯信息详情
 */
public final class OutputTraceDetailTask extends BaseRequest {

    /**
     * Receives the detail or the error. It is set once in the constructor.
     */
    private ResultCallback<TraceInfo> callback;

    public OutputTraceDetailTask(ResultCallback<TraceInfo> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // Transport failures are forwarded without change.
        callback.onError(message);
    }

    @Override
    public final void execute(String... params) {
        // The path is fixed, so every query detail comes from getParams().
        HttpRequester.getInstance().post("https://api.supervision.example/fdAppSupervisor/search/trace/searchOutputTraceMatDetail", getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        TraceInfoResponse response = new Gson().fromJson(result, TraceInfoResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // When handleErrorCode returns true, the method returns without any callback.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // The body is delivered unchecked when status is 0.
            callback.onSuccess(response.getBody());
        } else {
            callback.onError(msg);
        }
    }
}
