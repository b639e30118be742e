/*
 * Closes the two-level popup on any touch its content view receives, without consuming the event.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.MotionEvent;
import android.view.View;

final class TwoLevelTouchListener implements View.OnTouchListener {

    final CompanyTypePopup popup;

    TwoLevelTouchListener(CompanyTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        popup.dismiss();
        return false;
    }
}
