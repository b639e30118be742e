/*
 * Holds the three image slots and the divider of one picture row inflated from item_supplier_pic.
 * MaterialExpandableAdapter fills the slots left to right from a group's pictures and clears the
 * unused ones.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belvalin.supervisor.R;

/**
 * 单个条目图片缓存类
 */
final class PictureRowHolder {
    
    final MaterialExpandableAdapter adapter;
    
    /**第一张图片**/
    ImageView firstImage;
    
    ImageView secondImage;
    
    ImageView thirdImage;
    
    /**分割线**/
    View divider;
    
    public PictureRowHolder(MaterialExpandableAdapter adapter, View convertView) {
        super();
        this.adapter = adapter;
        
        firstImage = (ImageView) convertView.findViewById(R.id.image1);
        secondImage = (ImageView) convertView.findViewById(R.id.image2);
        thirdImage = (ImageView) convertView.findViewById(R.id.image3);
        
        divider = convertView.findViewById(R.id.view_line);
    }
    
}
