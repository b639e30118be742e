package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * An attachment link in the content is handed to another app (a browser or a viewer) by its URL.
 */
final class ContentDownloadListener implements DownloadListener {
	final InteractionDetailActivity activity;

	ContentDownloadListener(InteractionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
