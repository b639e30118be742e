/*
 * Sends one HttpRequester call as a Volley string request. Headers are fetched from the
 * application each time Volley asks for them, and only their names are logged. Form parameters are
 * fixed when the request is built. As in BuilderRequest, a Set-Cookie response header is copied
 * into the stored login data and saved.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.entity.AppData;

import java.util.Map;

final class CookieRequest extends StringRequest {
	private final VolleyParams params;
	final HttpRequester requester;

	CookieRequest(HttpRequester requester, int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener, VolleyParams params) {
		super(method, url, listener, errorListener);

		this.requester = requester;
		this.params = params;
	}

	@Override
	protected final Response<String> parseNetworkResponse(
			NetworkResponse response) {
		String cookie = response.headers.get("Set-Cookie");

		if (cookie != null) {
			AppData newData = AppApplication.getInstance().getLoginData();
			newData.setCookie(cookie);

			AppApplication.getInstance().saveLoginData(newData);
		}

		return super.parseNetworkResponse(response);
	}

	@Override
	public final Map<String, String> getHeaders() {
		// Fetched on every call rather than stored in a field, unlike the parameters.
		VolleyParams currParams = AppApplication.getInstance()
				.getRequestHeaders();
		Log.i("FdAndroidSupervisor", "headers:" + (currParams == null ? null : currParams.keySet()));
		return currParams;
	}

	@Override
	protected final Map<String, String> getParams() {
		// Null for requests made through HttpRequester.get, which passes no parameters.
		return params;
	}
}
