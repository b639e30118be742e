/*
 * Caches the title and expand-arrow views of one inflated row, with a reference to the adapter
 * that made it.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.widget.ImageView;
import android.widget.TextView;

final class BodyTypeViewHolder {
    final BodyTypeAdapter adapter;
    TextView titleView;
    ImageView expandView;

    BodyTypeViewHolder(BodyTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
