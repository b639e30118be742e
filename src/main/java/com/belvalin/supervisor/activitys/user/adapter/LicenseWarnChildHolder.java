/*
 * Caches the views of one license-warning row so LicenseWarnAdapter can rebind a recycled row
 * without searching the view tree again. The five certificate TextViews are kept in a list whose
 * order is the order in which the adapter fills them. As a result, the first certificate warning
 * always lands in the text_product_cert view and the fifth in text_catering_no_s.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

import java.util.ArrayList;
import java.util.List;

final class LicenseWarnChildHolder {

    TextView nameView;

    TextView addressView;

    List<TextView> certificateViews;

    View lineView;
    
    final LicenseWarnAdapter adapter;
    
    public LicenseWarnChildHolder(LicenseWarnAdapter adapter, View convertView) {
        this.adapter = adapter;
        certificateViews = new ArrayList<TextView>();
        nameView = (TextView) convertView.findViewById(R.id.text_name);
        addressView = (TextView) convertView.findViewById(R.id.text_address);
        certificateViews.add((TextView) convertView.findViewById(R.id.text_product_cert));
        certificateViews.add((TextView) convertView.findViewById(R.id.text_business_license));
        certificateViews.add((TextView) convertView.findViewById(R.id.text_food_circu));
        certificateViews.add((TextView) convertView.findViewById(R.id.text_catering_no));
        certificateViews.add((TextView) convertView.findViewById(R.id.text_catering_no_s));
        lineView = convertView.findViewById(R.id.view_line);
    }
}
