package com.belvalin.supervisor.activitys.adapter;

import android.widget.TextView;

/**
 * Caches the title view of one text row.
 */
final class TextViewHolder {
	TextView title;
}
