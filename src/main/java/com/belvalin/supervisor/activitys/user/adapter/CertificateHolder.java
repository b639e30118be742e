/*
 * Holds the certificate row's icon and name views, looked up once from the inflated row when the
 * holder is built.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;

/**
 * 证书适配器持有类
 */
final class CertificateHolder {
	final CertificateAdapter adapter;
	
	/**证书图片**/
	ImageView iconView;
	
	/**证书名称**/
	TextView nameView;
	
	/**
	 * The view must be a row inflated from item_unit_info_cert, since both ids are resolved
	 * against it.
	 */
	public CertificateHolder(CertificateAdapter adapter, View view) {
		this.adapter = adapter;
		
		//初始化视图
		this.iconView = (ImageView) view.findViewById(R.id.image_icon);
		this.nameView = (TextView) view.findViewById(R.id.text_name);
	}
}
