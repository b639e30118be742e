/*
 * Binds each Unit in the inherited list to a search result row showing its name, shop sign,
 * company address and company type. A UnitHolder is created with each new row. Its four text views
 * are assigned right after inflation, and the holder is stored as the row's tag for reuse.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.Unit;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 监管与搜索单位
 */
public final class UnitAdapter extends ListBaseAdapter<Unit> {
	
	public UnitAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		UnitHolder holder = null;
		if (convertView == null) {
			holder = new UnitHolder(this);
			convertView = inflater.inflate(R.layout.item_unit_searchs, parent, false);
			
			holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
			holder.addressView = 
					(TextView) convertView.findViewById(R.id.text_address);
			holder.typeView = (TextView) convertView.findViewById(R.id.text_type);
			holder.abridgeView = (TextView) convertView.findViewById(R.id.text_name_abridge);
			
			convertView.setTag(holder);
		} else {
			holder = (UnitHolder) convertView.getTag();
		}
		
		// Each value passes through CommonUtils.nullToEmpty before setText, and all four are
		// rewritten each time, so a recycled row keeps no text from an earlier unit.
		Unit unit = items.get(position);
		holder.nameView.setText(CommonUtils.nullToEmpty(unit.getName()));
		holder.abridgeView.setText(CommonUtils.nullToEmpty(unit.getShopSign()));
		holder.addressView.setText(CommonUtils.nullToEmpty(unit.getCompanyAddress()));
		holder.typeView.setText(CommonUtils.nullToEmpty(unit.getCompanyType()));
				
		return convertView;
	}

}
