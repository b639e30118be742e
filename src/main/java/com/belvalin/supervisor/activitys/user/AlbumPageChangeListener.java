package com.belvalin.supervisor.activitys.user;

import android.support.v4.view.ck;

final class AlbumPageChangeListener implements ck {

    final  AlbumActivity activity;

    AlbumPageChangeListener(AlbumActivity activity) {

        this.activity = activity;
    }

    /**
     * Moves the album indicator to the given position. The other two callbacks do nothing.
     */
    @Override
    public final void a(int position) {
        this.activity.indicatorLayout.setCurrentPosition(position);
    }

    @Override
    public final void a(int position, float offset) {

    }

    @Override
    public final void b(int state) {

    }

}
