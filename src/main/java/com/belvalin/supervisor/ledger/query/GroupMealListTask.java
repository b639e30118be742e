/*
 * Loads GroupMeal rows for one id in pages and reports them to a LoadCallback. The inherited
 * pageNumber is shared state: execute sets it to 1 and loadMore increments it. Each request path
 * joins that number, a fixed 10 and the first task flag. onSuccess decodes the JSON with Gson
 * before calling back.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.GroupMeal;
import com.belvalin.supervisor.entity.user.ledger.GroupMealResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 团膳单位台账 - 列表
 */
public final class GroupMealListTask extends PagedRequest {

    private LoadCallback<GroupMeal> callback;

    public GroupMealListTask(LoadCallback<GroupMeal> callback) {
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerGroupMealByCompanyId/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected void onSuccess(String result) {
        // showLoading runs for every reply; on the first page hideLoading follows it, so a page 1
        // reply ends with hideLoading as its last loading call.
        callback.showLoading();
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        Gson gson = new Gson();
        GroupMealResponse response = gson.fromJson(result, GroupMealResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<GroupMeal> resultList = response.getBody().getResultList();
                // A null or empty list is reported through onError with the server message, so
                // callers see a page with no rows as an error.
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerGroupMealByCompanyId/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
