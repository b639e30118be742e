/*
 * Logs the Volley error message and reports the failure through the uploader's showError, which
 * calls the callback's onFinish when one is set.
 */
package com.belvalin.supervisor.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UploadErrorListener implements Response.ErrorListener {
	final ImageUploader uploader;

	UploadErrorListener(ImageUploader uploader) {
		this.uploader = uploader;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {
		Log.i("FdAndroidSupervisor", "response:" + volleyError.getMessage());
		this.uploader.showError("连接服务器异常!");
	}
}
