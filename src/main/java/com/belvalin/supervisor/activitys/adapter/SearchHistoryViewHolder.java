/*
 * Caches the content text view of one search history row.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

final class SearchHistoryViewHolder {
    TextView content;
}
