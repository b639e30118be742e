/*
 * Loads one employee's details with a GET to a fixed endpoint whose last path segment is the id
 * given as the first argument of execute. The parsed EmployeeInfo goes to the ResultCallback.
 * Transport errors reach onError through onFailure. A parsed reply passes handleErrorCode first;
 * then status 0 delivers the body, and any other status delivers the server message.
 */
package com.belvalin.supervisor.request.employee;

import com.google.gson.Gson;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.employee.EmployeeInfo;
import com.belvalin.supervisor.entity.employee.EmployeeInfoResponse;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

public final class EmployeeInfoRequest extends BaseRequest {

    private ResultCallback<EmployeeInfo> callback;

    public EmployeeInfoRequest(ResultCallback<EmployeeInfo> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        callback.onError(msg);
    }

    @Override
    public final void execute(String... params) {
        // The id is concatenated unchanged, so "42" ends the path with "/42"; with no arguments,
        // params[0] throws ArrayIndexOutOfBoundsException before any request.
        HttpRequester.getInstance().get("https://api.example/fdAppSupervisor/search/employee/getRestaurantEmployeeById/" + params[0],
                createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {

        EmployeeInfoResponse result = new Gson().fromJson(response, EmployeeInfoResponse.class);

        int status = result.getStatus();
        String message = result.getMessage();

        if(handleErrorCode(message, result.getMessageCode())) {
            return;
        }

        if(status == 0) {
            callback.onSuccess(result.getBody());
        } else {
            callback.onError(message);
        }
    }
}
