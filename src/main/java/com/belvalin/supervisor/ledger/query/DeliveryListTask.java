/*
 * Loads Delivery records for one id a page at a time and reports them to a LoadCallback. execute
 * resets the inherited pageNumber to 1 and loadMore advances it. Both post the same path, built
 * from the page number, a fixed 10 and the first task flag, and pass the listeners from
 * createSuccessListener and createErrorListener. onSuccess overrides the base class hook and
 * decodes the reply text with Gson.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.Delivery;
import com.belvalin.supervisor.entity.user.ledger.DeliveryResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 流通环节台账 - 列表
 */
public final class DeliveryListTask extends PagedRequest {

    private LoadCallback<Delivery> callback;

    public DeliveryListTask(LoadCallback<Delivery> callback) {
        this.callback = callback;
    }

    @Override
    protected void onFailure(String cause) {
        callback.onError(cause);
        callback.showLoading();
    }

    @Override
    public void execute(String... taskFlag) {
        pageNumber = 1;
        // For execute("42") the path ends in /1/10/42; with no task flag, reading element 0 throws
        // ArrayIndexOutOfBoundsException.
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryOutputBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected void onSuccess(String result) {
        callback.showLoading();
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        Gson gson = new Gson();
        DeliveryResponse response = gson.fromJson(result, DeliveryResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<Delivery> resultList = response.getBody().getResultList();
                // A null or empty list, as on a page past the last row, goes to onError with the
                // server message.
                if (resultList == null || resultList.isEmpty()) {
                    callback.onError(message);
                } else {
                    callback.onSuccess(resultList);
                }
            } else {
                callback.onError(message);
            }
        }
    }

    @Override
    public void loadMore(String... taskFlag) {
        // Raised before the request is built, so execute followed by two loadMore calls asks for
        // page 3.
        pageNumber++;
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryOutputBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
