package com.belvalin.supervisor.net;

import com.android.volley.Response;

final class UploadResponseListener implements Response.Listener {
	final ImageUploader uploader;

	UploadResponseListener(ImageUploader uploader) {
		this.uploader = uploader;
	}

	@Override
	public final void onResponse(Object obj) {
		String response = (String) obj;
		if (this.uploader.callback != null)
			this.uploader.callback.onStart();
	}
}
