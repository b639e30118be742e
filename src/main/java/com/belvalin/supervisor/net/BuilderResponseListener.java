/*
 * Handles a successful HTTP reply for RequestBuilder: it logs the body, parses it with Gson into
 * the builder's responseType, and routes the result. A null parse result or a nonzero status goes
 * to onError, status 0 goes to onSuccess, and the session code leads to a toast and logout. In the
 * error and success branches, the builder's inFlight flag is set back to true before the callback.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ToastUtil;

final class BuilderResponseListener implements Response.Listener {
	final RequestBuilder builder;

	BuilderResponseListener(RequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onResponse(Object obj) {
		String response = (String) obj;
		Log.i("FdAndroidSupervisor", "success:" + response);

		// responseType must name an FdResponse subclass, or the cast fails. Gson returns null for
		// an empty body, which the next check handles.
		FdResponse responseBody = (FdResponse) new Gson().fromJson(
				response, this.builder.responseType);

		if (responseBody == null) {
			this.builder.inFlight = true;
			if (this.builder.callback != null)
				this.builder.callback.onError("获取数据失败！");
		} else {
			String messageCode = responseBody.getMessageCode();
			String message = responseBody.getMessage();

			// The session is no longer valid: tell the user and log out.
			if ("091004".equals(messageCode)) {
				ToastUtil.show(message);
				CommonUtils.logout();
			} else if (responseBody.getStatus() == 0) {
				this.builder.inFlight = true;
				if (this.builder.callback != null)
					this.builder.callback.onSuccess(responseBody);
			} else {
				this.builder.inFlight = true;
				if (this.builder.callback != null)
					this.builder.callback.onError(message);
			}
		}
	}
}
