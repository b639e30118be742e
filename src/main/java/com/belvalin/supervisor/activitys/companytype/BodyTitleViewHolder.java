/*
 * Caches the title view of one inflated row so rebinding skips findViewById.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.widget.TextView;

final class BodyTitleViewHolder {
    final BodyTitleAdapter adapter;
    TextView titleView;

    BodyTitleViewHolder(BodyTitleAdapter adapter) {
        this.adapter = adapter;
    }
}
