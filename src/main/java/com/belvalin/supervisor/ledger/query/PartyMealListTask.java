/*
 * Loads PartyMeal rows for one id a page at a time and delivers them to a LoadCallback. Paging
 * lives in the inherited pageNumber, which execute resets to 1 and loadMore raises. Every request
 * posts to a path made of that number, a fixed 10 and the first task flag. onSuccess decodes each
 * reply with Gson before calling back.
 */
package com.belvalin.supervisor.ledger.query;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.entity.user.ledger.PartyMeal;
import com.belvalin.supervisor.entity.user.ledger.PartyMealResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * 聚餐台账 - 列表
 */
public final class PartyMealListTask extends PagedRequest {

    private LoadCallback<PartyMeal> callback;

    public PartyMealListTask(LoadCallback<PartyMeal> callback) {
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
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerPartyMealByCompanyId/"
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
        // Malformed JSON makes Gson throw JsonSyntaxException here, before onSuccess or onError is
        // reached.
        PartyMealResponse response = gson.fromJson(result, PartyMealResponse.class);
        int status = response.getStatus();
        String message = response.getMessage();
        String messageCode = response.getMessageCode();

        if (!handleErrorCode(message, messageCode)) {
            if (status == 0) {
                List<PartyMeal> resultList = response.getBody().getResultList();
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
        // The page changes before the request goes out; for example page 2 becomes 3, and the path
        // ends in /3/10/ followed by the id.
        pageNumber++;
        String url = "https://api.supervisor.example/fdAppSupervisor/exception/ledger/getLedgerPartyMealByCompanyId/"
                + pageNumber + "/" + 10 + "/" + taskFlag[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
