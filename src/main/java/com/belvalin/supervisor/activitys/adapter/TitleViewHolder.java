/*
 * Caches the title view of one title row.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

final class TitleViewHolder {
    TextView title;
}
