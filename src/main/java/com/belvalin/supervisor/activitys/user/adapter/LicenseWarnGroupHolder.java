/*
 * Caches the title TextView and separator line of one group header so LicenseWarnAdapter can
 * rebind a recycled header view.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

final class LicenseWarnGroupHolder {

    TextView titleView;

    View lineView;
    
    final LicenseWarnAdapter adapter;
    
    public LicenseWarnGroupHolder(LicenseWarnAdapter adapter, View convertView) {
        this.adapter = adapter;
        lineView = convertView.findViewById(R.id.view_line);
        titleView = (TextView) convertView.findViewById(R.id.text_title);
    }
}
