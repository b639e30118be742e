/*
 * Posts the request's params to a statistics endpoint whose last path segment is the first
 * argument of execute. Its onSuccess only logs the raw reply under a fixed tag, and its empty
 * onFailure ignores failures.
 */
package com.belvalin.supervisor.request.statistics;

import android.util.Log;

import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.net.HttpRequester;
import com.belvalin.supervisor.request.BaseRequest;

public final class StatisticsRequest extends BaseRequest {


    private ListCallback<String> callback;

    public StatisticsRequest(ListCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
    }

    @Override
    public final void execute(String ... params) {


        // Needs at least one argument: "7" ends the path with "/7", and with no arguments
        // params[0] throws before posting.
        String url = "https://api.supervision.example/fdAppSupervisor/home/getStatisticsDatas/"+params[0];
        HttpRequester.getInstance().post(url, getParams(), createSuccessListener(), createErrorListener());
    }

    @Override
    protected final void onSuccess(String response) {
        Log.i("test", "result   :::  " + response);
    }

}
