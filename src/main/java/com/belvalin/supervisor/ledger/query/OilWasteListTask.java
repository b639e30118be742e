/*
 * Requests a paged list for one id from the queryOilBatchById ledger endpoint and reports the rows
 * to a LoadCallback. Replies are decoded into the same FoodWasteResponse and FoodWaste types that
 * FoodWasteListTask uses. execute restarts at page 1 and loadMore raises the inherited pageNumber.
 * Both post a path of page number, a fixed 10 and the first task flag.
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
 * 废油台账 - 列表
 */
public final class OilWasteListTask extends PagedRequest {

    private LoadCallback<FoodWaste> callback;

    public OilWasteListTask(LoadCallback<FoodWaste> callback) {
        this.callback = callback;
    }

    @Override
    protected void onFailure(String cause) {
        // The cause text goes to the callback unchanged, before showLoading.
        callback.onError(cause);
        callback.showLoading();
    }

    @Override
    public void execute(String... taskFlag) {
        pageNumber = 1;
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryOilBatchById/"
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

        if (!handleErrorCode(message, messageCode)) {
            // Status 0 with a non-empty list goes to onSuccess; status 0 with no rows, or any
            // other status, goes to onError with the server message.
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/queryOilBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
