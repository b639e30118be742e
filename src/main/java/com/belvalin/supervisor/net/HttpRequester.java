/*
 * Gives one shared object for plain GET and POST calls. Both go through send, which wraps the call
 * in a CookieRequest, sets its retry policy and queues it tagged with this requester. Results go
 * straight to the caller's own Volley listeners.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class HttpRequester {

	HttpRequester() {
	}

	public static HttpRequester getInstance() {
		return InstanceHolder.instance;
	}

	private void send(int method, String url, VolleyParams params,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		Log.i("FdAndroidSupervisor", "url:" + url);
		Log.i("FdAndroidSupervisor", "params:" + params);
		StringRequest request = new CookieRequest(
				HttpRequester.this, method, url, listener, errorListener, params);
		// Sets a 50000 ms timeout, one retry and a multiplier of 1.0. Volley grows the timeout by
		// itself times the multiplier, so the retry waits up to 100000 ms.
		request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
		RequestManager.add(request, HttpRequester.this);
	}

	public final void get(String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		// 0 and 1 are Volley's Request.Method.GET and POST.
		send(0, url, null, listener, errorListener);
	}

	public final void post(String url, VolleyParams params,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		send(1, url, params, listener, errorListener);
	}
}
