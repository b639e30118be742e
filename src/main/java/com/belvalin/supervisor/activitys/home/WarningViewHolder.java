/*
 * Holds the five text views of one warning row. They are looked up once when the row is inflated,
 * so WarningListAdapter can refill recycled rows without searching the layout again.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class WarningViewHolder {
    TextView nameText;
    TextView abridgeText;
    TextView typeText;
    TextView addressText;
    TextView countText;
    final WarningListAdapter adapter;

    /**
     * The view should come from item_warning, whose ids fill these fields.
     */
    public WarningViewHolder(WarningListAdapter warningListAdapter, View view) {
        this.adapter = warningListAdapter;
        nameText = (TextView) view.findViewById(R.id.text_name);
        abridgeText = (TextView) view.findViewById(R.id.text_name_abridge);
        typeText = (TextView) view.findViewById(R.id.text_type);
        addressText = (TextView) view.findViewById(R.id.text_address);
        countText = (TextView) view.findViewById(R.id.text_count);
    }
}
