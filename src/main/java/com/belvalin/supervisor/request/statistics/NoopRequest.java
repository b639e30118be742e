/*
 * Request whose methods are all empty: execute sends nothing, and the handlers ignore replies and
 * failures, so calling it has no effect.
 */
package com.belvalin.supervisor.request.statistics;

import com.belvalin.supervisor.activitys.contract.ListCallback;
import com.belvalin.supervisor.request.BaseRequest;

public final class NoopRequest extends BaseRequest {

    private ListCallback<String> callback;

    public NoopRequest(ListCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    protected final void onFailure(String msg) {
        //不关心失败的情况
    }

    @Override
    public final void execute(String... params) {

    }

    @Override
    protected final void onSuccess(String response) {

    }
}
