/*
 * Base for HTTP requests sent through Volley. A subclass builds the call in execute, and the
 * listeners made here route Volley's success and error back into that subclass's onSuccess and
 * onFailure. Each instance holds a VolleyParams set through setParams before execute, and
 * getParams returns null until then. Before judging status, subclasses pass each parsed reply
 * through handleErrorCode, and they stop there when it returns true.
 */
package com.belvalin.supervisor.request;

import com.android.volley.Response;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ToastUtil;

public abstract class BaseRequest {

    private VolleyParams params;

    /**
     * Shows the message and logs out when the message code is "091004".
     * @return true if a special error code was handled
     */
    protected static boolean handleErrorCode(String message, String code) {
        if ("091004".equals(code)) {
            ToastUtil.show(message);
            CommonUtils.logout();
            return true;
        }
        return false;
    }

    public final VolleyParams getParams() {
        return params;
    }

    public final void setParams(VolleyParams params) {
        this.params = params;
    }

    public abstract void execute(String ... params);

    protected abstract void onFailure(String msg);

    protected abstract void onSuccess(String response);

    protected final Response.ErrorListener createErrorListener() {
        return new VolleyErrorListener(this);
    }

    protected final Response.Listener<String> createSuccessListener() {
        return new VolleySuccessListener(this);
    }

}
