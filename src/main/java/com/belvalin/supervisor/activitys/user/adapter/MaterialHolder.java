/*
 * Keeps the text views and divider of a material group row, found once from the inflated
 * item_user_output row. MaterialExpandableAdapter sets their text and the divider visibility on
 * every bind.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.belvalin.supervisor.R;

/**
 * 物料条目缓存类
 */
final class MaterialHolder {
    
    final MaterialExpandableAdapter adapter;
    
    /**名称**/
    TextView nameView;
    
    /**产品分类**/
    TextView typeView;
    
    /**生产单位**/
    TextView manufactureView;
    
    /**保质期**/
    TextView expireView;
    
    /**分割线**/
    View divider;

    public MaterialHolder(MaterialExpandableAdapter adapter, View convertView) {
        super();
        this.adapter = adapter;
        
        this.nameView = (TextView) convertView.findViewById(R.id.text_name);
        this.typeView = (TextView) convertView.findViewById(R.id.text_type);
        this.expireView = (TextView) convertView.findViewById(R.id.text_expire_date);
        this.manufactureView = (TextView) convertView.findViewById(R.id.text_manufacture);
        
        // The divider is a plain View that the adapter only shows or hides.
        this.divider = convertView.findViewById(R.id.view_line);
    }
    
}
