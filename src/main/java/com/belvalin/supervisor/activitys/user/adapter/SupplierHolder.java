/*
 * Keeps the views of a supplier group row, found once from the inflated item_supplier row.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位缓存类
 */
final class SupplierHolder {
    
    final SupplierExpandableAdapter adapter;
    
    /**名称**/
    TextView nameView;
    
    /**地址**/
    TextView addressView;
    
    /**
     * The four warning lines, in the order they are added below. SupplierExpandableAdapter fills
     * them by position from the warning list, so the first warning always lands in the first view
     * whatever its kind. The size of this list caps how many warnings can show.
     */
    List<TextView> warnViews;
    
    /**分割线**/
    View divider;
    
    public SupplierHolder(SupplierExpandableAdapter adapter, View convertView) {
        super();
        this.adapter = adapter;
        
        warnViews = new ArrayList<TextView>();
        nameView = (TextView) convertView.findViewById(R.id.text_name);
        addressView = (TextView) convertView.findViewById(R.id.text_address);
        
        divider = convertView.findViewById(R.id.view_line);
        warnViews.add((TextView) convertView.findViewById(R.id.text_product_cert));
        warnViews.add((TextView) convertView.findViewById(R.id.text_business_license));
        warnViews.add((TextView) convertView.findViewById(R.id.text_food_circu));
        warnViews.add((TextView) convertView.findViewById(R.id.text_catering_no));
    }
    
}
