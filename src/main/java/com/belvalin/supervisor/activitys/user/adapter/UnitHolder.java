/*
 * Keeps the four text views of a unit search row; UnitAdapter assigns them after inflating the
 * row.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.widget.TextView;

/**
 * 单位条目缓存类
 */
final class UnitHolder {

	final UnitAdapter adapter;
	
	/**名称**/
	TextView nameView;
	
	/**详细地址**/
	TextView addressView;
	
	/**类型**/
	TextView typeView;
	
	/**简称**/
	TextView abridgeView;
	
	UnitHolder(UnitAdapter adapter) {
		this.adapter = adapter;
	}
}
