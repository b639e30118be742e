/*
 * Prepares and sends one typed request: callers set parameters, the response type and a callback,
 * then call execute. The request reads this object's headers and parameters. The two listeners
 * parse the reply and report through the callback, so the builder is the state all three share.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;

import java.lang.reflect.Type;

public final class RequestBuilder<T extends FdResponse> {
	ResponseCallback<T> callback;
	/**
	 * True while no request is outstanding; execute clears it, and the listeners set it back when
	 * they report.
	 */
	boolean inFlight = true;
	VolleyParams headers;
	VolleyParams params = new VolleyParams();
	Type responseType;

	{
		// Runs at construction, so the header map is fetched once and reused by every execute of
		// this builder.
		this.headers = AppApplication.getInstance()
				.getRequestHeaders();
	}

	public final VolleyParams getParams() {
		return this.params;
	}

	// Ignored while an earlier request has not answered yet.
	public final void execute(int method, String url) {
		if (this.inFlight) {
			// Cleared before sending, so a second execute before the reply, for example from a
			// double tap, sends nothing.
			this.inFlight = false;
			Log.i("FdAndroidSupervisor", "url:" + url);
			Log.i("FdAndroidSupervisor", "params:" + this.params);
			Log.i("FdAndroidSupervisor", "headers:" + (this.headers == null ? null : this.headers.keySet()));
			StringRequest request = new BuilderRequest(
					RequestBuilder.this, method, url,
					new BuilderResponseListener(RequestBuilder.this), new BuilderErrorListener(
							RequestBuilder.this));

			request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
			RequestManager.add(request, this);
		}
	}

	public final void setCallback(ResponseCallback<T> callback) {
		this.callback = callback;
	}

	public final void setParams(VolleyParams params) {
		this.params = params;
	}

	public final void setResponseType(Type responseType) {
		this.responseType = responseType;
	}
}
