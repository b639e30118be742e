/*
 * Fetches one restaurant's supplier list ten records at a time for a PagedCallback of Supplier.
 * execute sets the inherited pageNumber to 1 and loadMore advances it, and both post to a path
 * that ends with params[0]. onSuccess parses the reply with Gson, reports both totals through
 * onPageRange and then delivers non-empty lists. Anything else goes to onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.user.Supplier;
import com.belvalin.supervisor.entity.user.SupplierBody;
import com.belvalin.supervisor.entity.user.SupplierResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * @describe 供应商列表
 */
public final class SupplierPagingTask extends PagedRequest {

    /**
     * Receives all results and errors. It is set once in the constructor.
     */
    private PagedCallback<Supplier> callback;

    public SupplierPagingTask(PagedCallback<Supplier> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        // The message is reported first, then showLoading is called.
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // A fresh query always begins at page one.
        pageNumber = 1;
        // params[0] must exist. The segment before it, 10, is the page size.
        String url = "https://api.supervision.example/fdAppSupervisor/search/supplier/querySuppliers/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // hideLoading applies to the first page only.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        SupplierResponse response = new Gson().fromJson(result, SupplierResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // No callback call follows once handleErrorCode returns true.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            SupplierBody body = response.getBody();
            // Both totals are passed before the list check, so they arrive even for an empty page.
            callback.onPageRange(body.getTotalRecord(), body.getTotalCount());
            List<Supplier> entries = body.getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // A null or empty list is treated as an error carrying the server message.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // Each call moves one page further. After execute and one call, page 2 is requested.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/supplier/querySuppliers/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
