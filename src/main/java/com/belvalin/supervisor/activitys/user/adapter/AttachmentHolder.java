/*
 * Caches the album row's image view so AttachmentAdapter can rebind a recycled row without finding
 * it again.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.widget.ImageView;

/**
 * 相册条目持有类
 */
final class AttachmentHolder {

	final AttachmentAdapter adapter;
	ImageView imageView;
	
	AttachmentHolder(AttachmentAdapter adapter) {
		this.adapter = adapter;
	}
	
}
