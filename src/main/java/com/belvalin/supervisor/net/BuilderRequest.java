/*
 * Sends one RequestBuilder call as a Volley string request, reading headers and form parameters
 * from the builder. When the response carries a Set-Cookie header, the value is written into the
 * stored login data and saved before the body is decoded.
 */
package com.belvalin.supervisor.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.entity.AppData;

import java.util.Map;

final class BuilderRequest extends StringRequest {
	final RequestBuilder builder;

	BuilderRequest(RequestBuilder builder, int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);

		this.builder = builder;
	}

	@Override
	protected final Response<String> parseNetworkResponse(
			NetworkResponse response) {
		String cookie = response.headers.get("Set-Cookie");

		// Only a present header changes the login data; a response without one leaves the saved
		// cookie as it was.
		if (cookie != null) {
			AppData newData = AppApplication.getInstance().getLoginData();
			newData.setCookie(cookie);

			AppApplication.getInstance().saveLoginData(newData);
		}

		return super.parseNetworkResponse(response);
	}

	@Override
	public final Map<String, String> getHeaders() {
		// Read from the builder when Volley asks, not copied at construction.
		return this.builder.headers;
	}

	@Override
	protected final Map<String, String> getParams() {
		return this.builder.params;
	}
}
