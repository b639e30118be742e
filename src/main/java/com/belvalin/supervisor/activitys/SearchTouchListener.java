/*
 * On any touch, makes SearchActivity's input focusable, also in touch mode; returning false leaves
 * the event unconsumed so the field still processes it.
 */
package com.belvalin.supervisor.activitys;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    SearchTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.searchInput.setFocusable(true);
        activity.searchInput.setFocusableInTouchMode(true);
        return false;
    }

}
