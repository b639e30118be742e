/*
 * Binds each Attachment in the inherited item list to an album row and loads its picture through
 * ImageLoaderUtil from a fixed base address plus the file path. A new row gets an AttachmentHolder
 * stored as its tag, so recycled rows skip the view lookup.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.util.ImageLoaderUtil;

/**
 * 相册
 */
public final class AttachmentAdapter extends ListBaseAdapter<Attachment>{

	public AttachmentAdapter(Context context) {
		super(context);
	} 

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AttachmentHolder holder = null;
		if (convertView == null) {
			holder = new AttachmentHolder(this);
			convertView = inflater.inflate(R.layout.item_album, parent,false);
			
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_album);
			
			convertView.setTag(holder);
		} else {
			holder = (AttachmentHolder) convertView.getTag();
		}
		
		Attachment attachment = items.get(position);
		
		// No separator is inserted, so the path from getFilePath() is appended exactly as stored;
		// a null path becomes the text null.
		String url = new StringBuilder().append("https://files.example/fdWebFile")
				.append(attachment.getFilePath()).toString();
		ImageLoaderUtil.displayImage(url, holder.imageView);
		
		return convertView;
	}

}
