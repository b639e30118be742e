/*
 * Pages through the ledger's restaurant records, ten per request, for a PagedCallback of Unit.
 * execute resets the inherited pageNumber to 1 and loadMore increments it, and both post to the
 * same path. onSuccess parses the reply with Gson, reports the total record count through onPage
 * and delivers non-empty lists. Error statuses, failures and empty pages all reach onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.user.Unit;
import com.belvalin.supervisor.entity.user.UnitBody;
import com.belvalin.supervisor.entity.user.UnitResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

public final class UnitPagingTask extends PagedRequest {

    /**
     * Receives every page, total and error. It is set in the constructor.
     */
    private PagedCallback<Unit> callback;

    public UnitPagingTask(PagedCallback<Unit> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // The error is reported first, then showLoading is called.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // Starting at one here makes every execute a fresh query.
        pageNumber = 1;
        // params is not used. Only the page number and the page size of 10 vary the path.
        String url = "https://api.supervision.example/fdAppSupervisor/search/ledger/searchRecordRestaurant/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading is called for page one only.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        UnitResponse response = new Gson().fromJson(result, UnitResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // If handleErrorCode returns true, processing stops and nothing is reported.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            UnitBody body = response.getBody();
            // The total arrives before the entries are checked.
            callback.onPage(body.getTotalRecord());
            List<Unit> entries = response.getBody().getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // A missing or empty list is reported as an error.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Advances the shared page, so the second call after execute requests page 3.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/ledger/searchRecordRestaurant/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
