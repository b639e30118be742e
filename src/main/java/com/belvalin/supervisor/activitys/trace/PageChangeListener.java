package com.belvalin.supervisor.activitys.trace;

import android.support.v4.view.ck;

/**
 * Mirrors the selected page into the indicator; the other two callbacks are left empty.
 */
final class PageChangeListener implements ck {
	final TraceInfoActivity activity;

	PageChangeListener(TraceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int position) {
		activity.indicatorLayout.setCurrentItem(position);
	}

	@Override
	public final void a(int position, float positionOffset) {
	}

	@Override
	public final void b(int state) {
	}
}
