/*
 * Holds the title view of one Childs row, found once when the row is inflated.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.widget.TextView;

final class ChildTitleViewHolder {
    final ChildTitleAdapter adapter;
    TextView titleView;

    ChildTitleViewHolder(ChildTitleAdapter adapter) {
        this.adapter = adapter;
    }
}
