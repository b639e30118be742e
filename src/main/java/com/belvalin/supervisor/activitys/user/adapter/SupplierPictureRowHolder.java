/*
 * Holds the three image slots and the divider of one supplier picture row inflated from
 * item_supplier_pic. SupplierExpandableAdapter loads up to three pictures into the slots in order,
 * clears the unused ones, and shows the divider only on a group's last row.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belvalin.supervisor.R;

/**
 * 单个条目图片缓存类
 */
final class SupplierPictureRowHolder {
    
    final SupplierExpandableAdapter adapter;
    
    /**供货单位图片**/
    ImageView firstImage;
    
    ImageView secondImage;
    
    ImageView thirdImage;
    
    /**分割线**/
    View divider;
    
    public SupplierPictureRowHolder(SupplierExpandableAdapter adapter, View convertView) {
        super();
        this.adapter = adapter;
        
        firstImage = (ImageView) convertView.findViewById(R.id.image1);
        secondImage = (ImageView) convertView.findViewById(R.id.image2);
        thirdImage = (ImageView) convertView.findViewById(R.id.image3);
        
        divider = convertView.findViewById(R.id.view_line);
    }
    
}
