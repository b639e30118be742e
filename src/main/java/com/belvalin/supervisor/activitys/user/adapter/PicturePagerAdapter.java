/*
 * Pages through a list of Attachments, each page holding a PhotoView for the picture and a caption
 * built from name, certificate number and expiry date. instantiateItem inflates a new page every
 * time with no reuse and adds it to the container. The page view itself is returned as the key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.view.photoview.PhotoView;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.util.ImageLoaderUtil;

import java.util.List;

public final class PicturePagerAdapter extends PagerAdapter {
    
    private LayoutInflater inflater;
    /**
     * Held as passed; getCount reads its size directly, so it must not be null.
     */
    private List<Attachment> attachments;
    
    public PicturePagerAdapter(Context context, List<Attachment> attachments) {
        super();
        this.attachments = attachments;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_pictures, container, false);
        
        TextView nameView = (TextView) view.findViewById(R.id.text_name);
        PhotoView iconView = (PhotoView) view.findViewById(R.id.image_icon);
        
        Attachment attachment = attachments.get(position);
        String name = attachment.getName();
        String expDate = attachment.getExpDate();
        String certNo = attachment.getCertNo();
        
        // Each part is added only when non-empty, so the caption adapts. For example, name N,
        // number C and date D give N：C(到期日期D); a missing number gives N(到期日期D); if all three are
        // missing, the caption is empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            builder.append(name);
        }
        
        if (!TextUtils.isEmpty(certNo)) {
            builder.append("："+certNo);
        }
        if (!TextUtils.isEmpty(expDate)) {
            builder.append("(到期日期"+expDate+")");
        }
        nameView.setText(builder.toString());
        
        // The image path comes from getAttachment() and is appended to the base address without a
        // separator.
        String url = new StringBuilder().append("https://files.example/fdWebFile")
                .append(attachment.getAttachment()).toString();
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.displayImage(url, iconView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object key) {
        return view == key;
    }

    @Override
    public final int getCount() {
        return attachments.size();
    }

}
