/*
 * Keeps the dialog's page counter in step with the pager by writing the 1-based page over the
 * dialog's totalCount; for example, position 2 of 5 pages shows "3/5". The scroll callbacks do
 * nothing.
 */
package com.belvalin.supervisor.activitys.user;

import android.support.v4.view.ViewPager;

final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    final PhotoPagerDialog dialog;

	PhotoPageChangeListener(PhotoPagerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public final void onPageSelected(int position) {
		dialog.pageNumberView.setText((position + 1) + "/" + dialog.totalCount);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		
	}
}
