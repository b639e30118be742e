/*
 * Holds the title, selection marker and divider views of one filter row.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

final class FilterViewHolder {
    TextView title;
    View selectedIndicator;
    View divider;
}
