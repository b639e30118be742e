/*
 * Caches the title and expand-arrow views of one Childs row so reused rows skip lookups.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.widget.ImageView;
import android.widget.TextView;

final class ChildTypeViewHolder {
    final ChildTypeAdapter adapter;
    TextView titleView;
    ImageView expandView;

    ChildTypeViewHolder(ChildTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
