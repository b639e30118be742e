/*
 * Turns the Back key into web-view history navigation for InteractionDetailActivity.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
	final InteractionDetailActivity activity;

	BackKeyListener(InteractionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-down event is consumed, and only while the web view has history; every
		// other event returns false and keeps the normal Back handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && activity.webView.canGoBack()) {
				activity.webView.goBack();
				return true;
			}
		}
		return false;
	}
}
