/*
 * Pages through the employee list ten at a time by posting the request's params to a fixed query
 * endpoint, with page number and size in the path. It overrides both execute and loadMore with its
 * own URL, so the varargs are ignored and pageNumber alone picks the page. execute resets
 * pageNumber to 1, loadMore increments it, and VolleyErrorListener steps it back after a failed
 * later page. Each successful reply reports totals through onPageRange.
 */
package com.belvalin.supervisor.request.employee;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.entity.employee.Employee;
import com.belvalin.supervisor.entity.employee.EmployeeBody;
import com.belvalin.supervisor.entity.employee.EmployeeResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.PagedRequest;

import java.util.List;

public final class EmployeeListRequest extends PagedRequest {

    private PagedCallback<Employee> callback;

    public EmployeeListRequest(PagedCallback<Employee> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        callback.onError(msg);
        // Runs after onError on every transport failure.
        callback.showLoading();
    }

    @Override
    public final void execute(String ... params) {
        pageNumber = 1;
        // For example, page 1 gives a path ending in "/1/10", and after two loadMore calls page 3
        // ends in "/3/10".
        String url = "https://api.example/fdAppSupervisor/search/employee/queryEmployees/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {
        // Called on every reply before parsing, so it runs even when handleErrorCode later stops
        // the processing.
        callback.showLoading();

        // first page replaces the current list
        if(pageNumber == 1) {
            callback.hideLoading();
        }

        EmployeeResponse result = new Gson().fromJson(response, EmployeeResponse.class);

        int status = result.getStatus();
        String message = result.getMessage();

        if(handleErrorCode(message, result.getMessageCode())) {
            return;
        }

        if(status == 0) {
            EmployeeBody body = result.getBody();
            // Totals are reported before the list is checked, so they reach the callback even for
            // an empty page.
            callback.onPageRange(body.getTotalRecord(), body.getTotalCount());
            List<Employee> list = body.getResultList();
            // A null or empty list goes to onError with the server message, even though status is
            // 0.
            if(list != null && !list.isEmpty()) {
                callback.onSuccess(list);
            } else {
                callback.onError(message);
            }
        } else {
            callback.onError(message);
        }
    }

    @Override
    public final void loadMore(String ... params) {
        pageNumber++;
        String url = "https://api.example/fdAppSupervisor/search/employee/queryEmployees/" + pageNumber + "/10";
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }
}
