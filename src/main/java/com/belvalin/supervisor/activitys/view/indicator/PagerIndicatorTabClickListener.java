/*
 * Holds one tab's page index and moves the layout's ViewPager to it on a tap; the pager's page
 * change callback then restyles the tabs.
 */
package com.belvalin.supervisor.activitys.view.indicator;

import android.view.View;

/** Shows the tapped title's page. */
final class PagerIndicatorTabClickListener implements View.OnClickListener {

	final PagerIndicatorLayout layout;
	final int page;

	PagerIndicatorTabClickListener(PagerIndicatorLayout layout, int page) {
		this.layout = layout;
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		// A tap before setViewPager does nothing.
		if (layout.viewPager != null) {
			layout.viewPager.setCurrentItem(page);
		}
	}
}
