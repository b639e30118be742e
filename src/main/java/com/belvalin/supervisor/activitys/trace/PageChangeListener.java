/*
 * Keeps TraceInfoActivity's tab indicator in step with the pager by passing each newly selected
 * page position to it. Scroll progress and scroll-state changes are ignored.
 */
package com.belvalin.supervisor.activitys.trace;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final TraceInfoActivity activity;

	PageChangeListener(TraceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int position) {
		activity.indicatorLayout.setCurrentItem(position);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
