/*
 * Caches one guide row's four text views and status icon, looked up only when GuideAdapter first
 * inflates the row.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.ImageView;
import android.widget.TextView;

final class GuideViewHolder {
    final GuideAdapter adapter;
    TextView contentView;
    TextView objectView;
    TextView publishView;
    TextView replyView;
    ImageView statusIcon;

    GuideViewHolder(GuideAdapter adapter) {
        this.adapter = adapter;
    }
}
