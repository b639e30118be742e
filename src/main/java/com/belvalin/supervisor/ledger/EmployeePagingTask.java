/*
 * Fetches one restaurant's employee ledger ten records at a time and hands each page to a
 * PagedCallback. execute resets the inherited pageNumber to 1 and loadMore increments it. Both
 * post to the same endpoint, with the page number and params[0] in the path, so loadMore relies on
 * execute having set the starting page. Each response reaches onSuccess, which parses it with
 * Gson, reports the totals through onPageRange and delivers a non-empty list. Server errors and
 * empty pages both go to onError.
 */
package com.belvalin.supervisor.ledger;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.user.employee.UserEmployee;
import com.belvalin.supervisor.entity.user.employee.UserEmployeeBody;
import com.belvalin.supervisor.entity.user.employee.UserEmployeeResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

/**
 * @describe 从业人员台账
 */
public final class EmployeePagingTask extends PagedRequest {

    /**
     * Receives every outcome of this task. It is set once by the constructor and never replaced.
     */
    private PagedCallback<UserEmployee> callback;

    public EmployeePagingTask(PagedCallback<UserEmployee> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String message) {
        callback.onError(message);
        callback.showLoading();
    }

    @Override
    public final void execute(String... params) {
        // Resetting here makes a new execute start over at page one even after several loadMore
        // calls, for example going from page 3 back to 1.
        pageNumber = 1;
        // params must hold at least one element. params[0] goes into the path after the page
        // number and the fixed page size of 10.
        String url = "https://api.supervision.example/fdAppSupervisor/search/employee/getCompanyUserByRestaurantId/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String result) {
        callback.showLoading();
        // Only the first page also calls hideLoading, right after showLoading has been called.
        if (pageNumber == 1) {
            callback.hideLoading();
        }
        UserEmployeeResponse response = new Gson().fromJson(result, UserEmployeeResponse.class);
        int status = response.getStatus();
        String msg = response.getMessage();
        // When handleErrorCode returns true, handling stops here and the callback hears nothing
        // more.
        if (handleErrorCode(msg, response.getMessageCode())) {
            return;
        }
        if (status == 0) {
            UserEmployeeBody body = response.getBody();
            // Totals are passed on before the list is checked, so an empty page still reports
            // them.
            callback.onPageRange(body.getTotalRecord(), body.getTotalCount());
            List<UserEmployee> entries = body.getResultList();
            if (entries != null && !entries.isEmpty()) {
                callback.onSuccess(entries);
            } else {
                // A null or empty list, such as the page after the last full one, is reported as
                // an error carrying the server's message.
                callback.onError(msg);
            }
        } else {
            callback.onError(msg);
        }
    }

    @Override
    public final void loadMore(String... params) {
        // There is no upper bound on the page. The third loadMore after execute requests page 4 of
        // size 10.
        pageNumber++;
        String url = "https://api.supervision.example/fdAppSupervisor/search/employee/getCompanyUserByRestaurantId/" + pageNumber + "/10/" + params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
