/*
 * Keeps the album's page indicator in step with the ViewPager: each selected page index is passed
 * to the activity's indicatorLayout, and scroll offsets and scroll-state changes are ignored.
 */
package com.belvalin.supervisor.activitys.user;

import android.support.v4.view.ViewPager;

final class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {

    final  AlbumActivity activity;

    AlbumPageChangeListener(AlbumActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.indicatorLayout.setCurrentItem(position);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

}
