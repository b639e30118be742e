/*
 * Pages through the restaurant search results, ten per request, for a LoadCallback of Unit.
 * execute starts at page 1 and loadMore steps the inherited pageNumber forward, and both post to
 * the same path. onSuccess parses the reply with Gson and delivers each non-empty list. It reports
 * no totals and sends error statuses, empty pages and transport failures to onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.Unit;
import com.belvalin.supervisor.entity.user.UnitResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

public final class RestaurantPagingTask extends PagedRequest {

    /**
     * Receives the pages and errors. It is set once in the constructor.
     */
    private LoadCallback<Unit> callback;

    public RestaurantPagingTask(LoadCallback<Unit> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // onError is followed by showLoading, matching the first call in onSuccess.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // A new execute always begins again at page one.
        pageNumber = 1;
        // params is ignored here. The path carries only the page number and the page size of 10.
        String url = "https://api.supervision.example/fdAppSupervisor/search/restaurant/searchRestaurant/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // Only the reply to page one leads to hideLoading.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        UnitResponse response = new Gson().fromJson(result, UnitResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // A true result from handleErrorCode ends handling with no callback call.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            // response.getBody() is dereferenced without a null check before the list is read.
            List<Unit> entries = response.getBody().getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // An empty or null list, including a page past the last one, is reported as an
                // error.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Increments the page before posting, so the first call after execute requests page 2.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/restaurant/searchRestaurant/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
