/*
 * Loads Sample records for one id in pages and passes them to a LoadCallback. The inherited
 * pageNumber is the only paging state: execute resets it to 1 and loadMore adds 1. Both post a
 * path made of that number, a fixed 10 and the first task flag. onSuccess decodes the JSON reply
 * with Gson.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.Sample;
import com.belvalin.supervisor.entity.user.ledger.SampleResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 样品留样台账 - 列表
 */
public final class SampleListTask extends PagedRequest {

    private LoadCallback<Sample> callback;

    public SampleListTask(LoadCallback<Sample> callback) {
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/querySampleBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected void onSuccess(String result) {
        callback.showLoading();
        // Only page 1 replies call hideLoading, after the showLoading that every reply makes.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        Gson gson = new Gson();
        SampleResponse response = gson.fromJson(result, SampleResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<Sample> resultList = response.getBody().getResultList();
                // No rows, whether the list is null or empty, is reported through onError with the
                // server message instead of onSuccess.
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
        // Three loadMore calls after execute take the page from 1 to 4.
        pageNumber++;
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/querySampleBatchById/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
