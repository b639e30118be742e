/*
 * Binds Guide records to rows with a title, an initiating-object line, a launch date, a reply date
 * and a status icon. getView caches the row's views in GuideViewHolder on first inflation and
 * reuses them afterwards. Every bind sets all five views, and unmapped statuses clear the icon, so
 * recycled rows never show stale data.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.interaction.guide.Guide;

/**
 * 业务指导的适配器
 */
public final class GuideAdapter extends ListBaseAdapter<Guide> {
    public GuideAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideViewHolder holder = null;
        // New rows are inflated without attaching to the parent. The holder is stored as the
        // view's tag, so later calls for a recycled row skip findViewById.
        if (convertView == null) {
            holder = new GuideViewHolder(this);
            convertView = inflater.inflate(R.layout.item_business_guide, parent, false);
            holder.contentView = (TextView) convertView.findViewById(R.id.text_content);
            holder.objectView = (TextView) convertView.findViewById(R.id.text_object);
            holder.publishView = (TextView) convertView.findViewById(R.id.text_publish);
            holder.replyView = (TextView) convertView.findViewById(R.id.text_reply);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.image_status);
            convertView.setTag(holder);
        } else {
            holder = (GuideViewHolder) convertView.getTag();
        }
        Guide guide = items.get(position);
        // The title is set as returned, without the empty-value guard used for the lines below.
        holder.contentView.setText(guide.getTitle());
        // The three detail lines share one pattern: a localized label followed by the value, with
        // null or empty values replaced by "". Example: a null reply time shows only the
        // reply-date label, not the label plus "null".
        String detailName = context.getString(R.string.initiating_object_detail);
        String content = guide.getDraftOrg_d();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.objectView.setText(detailName + content);
        detailName = context.getString(R.string.Launch_date_detail);
        content = guide.getPublishDate();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.publishView.setText(detailName + content);
        detailName = context.getString(R.string.replying_date_detail);
        content = guide.getReplyTime();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.replyView.setText(detailName + content);
        // Only statuses 6, 9 and 10 set an icon, each mapping to its own drawable. Any other value
        // clears the icon.
        int status = guide.getStatus();
        if (6 == status) {
            holder.statusIcon.setImageResource(R.drawable.have_replied_icon);
        } else if (9 == status) {
            holder.statusIcon.setImageResource(R.drawable.waiting_reply_icon);
        } else if (10 == status) {
            holder.statusIcon.setImageResource(R.drawable.have_published);
        } else {
            holder.statusIcon.setImageDrawable(null);
        }
        return convertView;
    }
}
