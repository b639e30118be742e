package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

/**
 * Caches the title view of one string row.
 */
final class StringViewHolder {
    TextView title;
}
