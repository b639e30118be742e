/*
 * Caches the views of one receiving-unit row, the same item layout that ViewBusinessAdapter
 * inflates, so each bind skips findViewById.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.ImageView;
import android.widget.TextView;

final class ReceiveUnitViewHolder {
    final ReceiveUnitAdapter adapter;

    TextView nameView;
    TextView addressView;
    TextView phoneView;
    TextView personView;
    ImageView statusIcon;
    TextView receivingDateView;

    ReceiveUnitViewHolder(ReceiveUnitAdapter adapter) {
        this.adapter = adapter;
    }
}
