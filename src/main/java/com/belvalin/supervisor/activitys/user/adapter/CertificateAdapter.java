/*
 * Binds each Attachment to a certificate row that shows its picture and name. The row's
 * CertificateHolder finds both views once and is kept as the row's tag. getView reuses that holder
 * for recycled rows and rewrites both fields on every call, so no content from an earlier item
 * survives reuse.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.util.ImageLoaderUtil;

/**
 * 证书适配器
 */
public final class CertificateAdapter extends ListBaseAdapter<Attachment> {

	public CertificateAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CertificateHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_unit_info_cert, parent, false);
			holder = new CertificateHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CertificateHolder) convertView.getTag();
		}
		
		Attachment attachment = items.get(position);
		
		//证书图片
		String url = new StringBuilder().append("https://files.example/fdWebFile")
				.append(attachment.getAttachment()).toString();
		// Unlike the album rows, the image path here comes from getAttachment() rather than
		// getFilePath().
		ImageLoaderUtil.displayImage(url, holder.iconView);
		
		//证书名称
		holder.nameView.setText(attachment.getName());
		return convertView;
	}
}
