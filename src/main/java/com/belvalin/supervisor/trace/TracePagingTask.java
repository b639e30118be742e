/*
 * Pages through the material trace list ten records at a time for a LoadCallback of Trace. execute
 * starts at page 1 and loadMore advances the inherited pageNumber, and both post to one fixed
 * path. onSuccess parses the reply with Gson and checks it in order: handled error code, then
 * non-zero status, then missing body, then empty list. Only a non-empty list reaches onSuccess.
 */
package com.belvalin.supervisor.trace;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.ingredients.Trace;
import com.belvalin.supervisor.entity.ingredients.TraceResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

public final class TracePagingTask extends PagedRequest {

    /**
     * Receives all pages and errors. It is set in the constructor.
     */
    private LoadCallback<Trace> callback;

    public TracePagingTask(LoadCallback<Trace> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // The message goes out first, then showLoading is called.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // Every new execute restarts the paging at page one.
        pageNumber = 1;
        // params is ignored. The path holds only the page number and the page size of 10.
        String url = "https://api.supervision.example/fdAppSupervisor/search/trace/searchTraceMat/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading is called only for page one.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        TraceResponse response = new Gson().fromJson(result, TraceResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // A true return from handleErrorCode ends handling without a callback call.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status != 0) {
            callback.onError(msg);
            return;
        }
        // A null body is reported as an error before its list is read.
        if (response.getBody() == null) {
            callback.onError(msg);
            return;
        }
        List<Trace> entries = response.getBody().getResultList();
        // An empty list, for example past the last page, is reported as an error.
        if (entries == null || entries.isEmpty()) {
            callback.onError(msg);
        } else {
            callback.onSuccess(entries);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Increments before the request. Three calls after execute request page 4.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/trace/searchTraceMat/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
