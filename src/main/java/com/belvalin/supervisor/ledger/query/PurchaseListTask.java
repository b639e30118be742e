/*
 * Pages through Purchase records for one id from a ledger endpoint and reports them to a
 * LoadCallback. execute and loadMore differ only in how they set the inherited pageNumber, to 1 or
 * one higher. Both post a path of page number, a fixed 10 and the first task flag, along with
 * getParams(). onSuccess decodes the reply with Gson.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.Purchase;
import com.belvalin.supervisor.entity.user.ledger.PurchaseResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 采购查验台账 - 列表
 */
public final class PurchaseListTask extends PagedRequest {

    private LoadCallback<Purchase> callback;

    public PurchaseListTask(LoadCallback<Purchase> callback) {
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
        // execute("9") posts to a path ending in /1/10/9; without a task flag, the index into
        // taskFlag throws.
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryInputBatchById/"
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
        PurchaseResponse response = gson.fromJson(result, PurchaseResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        // Nothing below runs when handleErrorCode returns true; otherwise status 0 leads to the
        // row check and any other status to onError.
        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<Purchase> resultList = response.getBody().getResultList();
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
        pageNumber++;
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryInputBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
