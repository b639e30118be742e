/*
 * Volley success listener that casts the raw response to String, logs it under a fixed tag, and
 * hands it to the owning request's onSuccess; the cast assumes a request that yields strings.
 */
package com.belvalin.supervisor.request;

import android.util.Log;

import com.android.volley.Response;

final class VolleySuccessListener implements Response.Listener {

    final BaseRequest owner;

    VolleySuccessListener(BaseRequest target) {
        owner = target;
    }

    @Override
    public final void onResponse(Object response) {
        String result = (String)response;
        Log.i("FdAndroidSupervisor", "success:" + result);
        owner.onSuccess(result);
    }
}
