/*
 * Turns a failed RequestBuilder request into a user message, picking the text by the Volley error
 * class. It sets the builder's inFlight flag back to true so execute can send again. It then calls
 * the callback's onError when a callback is set.
 */
package com.belvalin.supervisor.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

final class BuilderErrorListener implements Response.ErrorListener {
	final RequestBuilder builder;

	BuilderErrorListener(RequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Timeouts are checked first. The flag is reset before the callback runs, so a callback
		// may call execute again from inside onError.
		if ((error instanceof TimeoutError)) {
			this.builder.inFlight = true;
			if (this.builder.callback != null)
				this.builder.callback.onError("网络连接超时！");
		} else {
			// ServerError and AuthFailureError skip the connection checks. They share the final
			// server message with any error class not matched here.
			if ((!(error instanceof ServerError))
					&& (!(error instanceof AuthFailureError))) {
				if ((error instanceof NetworkError)) {
					this.builder.inFlight = true;
					if (this.builder.callback != null)
						this.builder.callback.onError("网络未连接！");
					return;
				}

				if ((error instanceof NoConnectionError)) {
					this.builder.inFlight = true;
					if (this.builder.callback != null)
						this.builder.callback.onError("网络未连接！");
					return;
				}
			}
			this.builder.inFlight = true;
			if (this.builder.callback != null)
				this.builder.callback.onError("连接服务器异常！");
		}
	}
}
