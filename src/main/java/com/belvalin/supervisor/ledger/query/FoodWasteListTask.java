/*
 * Pages through FoodWaste records for one id, posting to a paged ledger endpoint and passing the
 * parsed rows to a LoadCallback. execute starts over at page 1 and loadMore moves the inherited
 * pageNumber forward. Both requests use the page number, a fixed 10 and the first task flag as
 * path segments. The reply text is handled in onSuccess, which overrides a base class hook.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.FoodWaste;
import com.belvalin.supervisor.entity.user.ledger.FoodWasteResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 废食台账 - 列表
 */
public final class FoodWasteListTask extends PagedRequest {

    private LoadCallback<FoodWaste> callback;

    public FoodWasteListTask(LoadCallback<FoodWaste> callback) {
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
        // With taskFlag "7", execute posts to a path ending in /1/10/7 and a later loadMore posts
        // to one ending in /2/10/7.
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryRecycleBatchById/"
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
        FoodWasteResponse response = gson.fromJson(result, FoodWasteResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        // A true result from handleErrorCode ends handling here; otherwise status 0 leads to the
        // row check and any other status is passed to onError.
        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<FoodWaste> resultList = response.getBody().getResultList();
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryRecycleBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
