/*
 * Caches the three text views of one notice row for reuse.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

final class NoticeViewHolder {
    TextView content;
    TextView publishUnit;
    TextView publishDate;
}
