/*
 * Uploads a bitmap as a PNG in the multipart part named images, sending the stored cookie and
 * token as headers. Without a network, no request is built. Outcomes come back through
 * UploadResponseListener and UploadErrorListener, which report to the LifecycleCallback.
 */
package com.belvalin.supervisor.net;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.LifecycleCallback;
import com.belvalin.supervisor.entity.AppData;

import java.io.ByteArrayOutputStream;

public final class ImageUploader {
	LifecycleCallback callback;

	/**
	 * Calls onFinish on the callback when one is set.
	 */
	void showError(String message) {
		if (this.callback != null)
			this.callback.onFinish();
	}

	public final void setCallback(LifecycleCallback callback) {
		this.callback = callback;
	}

	public final void upload(String url, Bitmap bitmap) {
		Log.i("FdAndroidSupervisor", "url:" + url);
		if (!AppApplication.getInstance().isNetworkAvailable())
			showError("网络未连接!");
		else {
			MultipartRequest request = new MultipartRequest(url,
					new UploadResponseListener(ImageUploader.this), new UploadErrorListener(ImageUploader.this));

			request.addHeader("header-name", "value");

			// Cookie and token are read from the login data at upload time, so a cookie saved by
			// an earlier response is the one sent.
			AppData appData = AppApplication.getInstance().getLoginData();
			String token = appData.getToken();

			request.addHeader("Cookie", appData.getCookie());
			request.addHeader("token", token);
			request.addHeader("appVersion", "123456");
			request.addHeader("deviceSn", "123456");

			MultipartEntity entity = request.getEntity();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so Android ignores the quality value 100. The whole encoded image
			// is held in memory before sending.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

			byte[] data = stream.toByteArray();
			entity.addPart("images", data);

			request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
			RequestManager.add(request, ImageUploader.this);
		}
	}
}
