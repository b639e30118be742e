/*
 * Caches the title view of one Body row so a reused row skips findViewById.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

final class BodyViewHolder {
    TextView title;
}
