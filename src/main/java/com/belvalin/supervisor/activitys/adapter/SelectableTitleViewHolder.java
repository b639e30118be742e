/*
 * Caches the title view of one selectable title row.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

final class SelectableTitleViewHolder {
    TextView title;
}
