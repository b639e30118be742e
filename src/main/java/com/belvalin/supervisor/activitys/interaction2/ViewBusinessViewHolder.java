/*
 * Caches the views of one business row, so ViewBusinessAdapter looks them up only once, when the
 * row is first inflated.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewBusinessViewHolder {
    final ViewBusinessAdapter adapter;
    TextView nameView;
    TextView addressView;
    TextView phoneView;
    TextView personView;
    ImageView statusIcon;
    TextView receivingDateView;

    ViewBusinessViewHolder(ViewBusinessAdapter adapter) {
        this.adapter = adapter;
    }
}
