package com.belvalin.supervisor.net;

import com.android.volley.Response;
import com.belvalin.supervisor.entity.FdResponse;
import com.google.gson.Gson;

final class UploadResponseListener implements Response.Listener {
	final ImageUploader uploader;

	UploadResponseListener(ImageUploader uploader) {
		this.uploader = uploader;
	}

	@Override
	public final void onResponse(Object obj) {
		String response = (String) obj;
		// The server answers a refused upload with a status other than 0, which counts as a failure.
		FdResponse reply = new Gson().fromJson(response, FdResponse.class);
		if (reply == null || reply.getStatus() != 0)
			this.uploader.showError(reply == null ? "获取数据失败！" : reply.getMessage());
		else if (this.uploader.callback != null)
			this.uploader.callback.onStart();
	}
}
