/*
 * Volley error listener, made per request by BaseRequest.createErrorListener. It maps each
 * VolleyError to a fixed user-facing message and passes that message to the owning request's
 * onFailure. For a PagedRequest it first undoes the page step made by loadMore, so pageNumber
 * again names the last page that loaded.
 */
package com.belvalin.supervisor.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

final class VolleyErrorListener implements Response.ErrorListener {

    final BaseRequest owner;

    VolleyErrorListener(BaseRequest target) {
        owner = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A later page that failed is asked for again by the next pull-up.
        if (owner instanceof PagedRequest && ((PagedRequest) owner).pageNumber > 1) {
            ((PagedRequest) owner).pageNumber--;
        }
        // The checks run in order and the first matching type wins; NoConnectionError is a
        // NetworkError subtype in Volley, so both get the same message either way.
        if(error instanceof TimeoutError) {
            owner.onFailure("网络连接超时！");
        } else if(error instanceof ServerError) {
            owner.onFailure( "连接服务器异常！");
        } else if(error instanceof NetworkError) {
            owner.onFailure( "网络未连接！");
        } else if(error instanceof NoConnectionError) {
            owner.onFailure( "网络未连接！");
        } else if(error instanceof AuthFailureError) {
            owner.onFailure( "连接服务器异常！");
        } else {
            // Any other VolleyError, such as a parse error, gets the same text as ServerError and
            // AuthFailureError.
            owner.onFailure( "连接服务器异常！");
        }
    }
}
