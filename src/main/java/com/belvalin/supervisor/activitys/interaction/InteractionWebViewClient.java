/*
 * Keeps link navigation inside the activity's web view by loading each requested URL in that same
 * view.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class InteractionWebViewClient extends WebViewClient {
	final InteractionDetailActivity activity;

	InteractionWebViewClient(InteractionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return false;
	}
}
