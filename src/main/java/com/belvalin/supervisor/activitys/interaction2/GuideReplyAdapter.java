/*
 * Binds GuideReply records to rows that each hold one GuideRepliedView, passing it the reply's
 * time, content and organisation on every bind. The composite view is found once per inflated row
 * and cached in GuideReplyViewHolder. Recycled rows are refilled through the same three setters
 * rather than rebuilt.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.activitys.view.GuideRepliedView;
import com.belvalin.supervisor.entity.interaction.guide.GuideReply;

/**
 * 指导答复的适配器
 */
public final class GuideReplyAdapter extends ListBaseAdapter<GuideReply> {
    public GuideReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideReplyViewHolder holder = null;
        if (convertView == null) {
            holder = new GuideReplyViewHolder(this);
            convertView = inflater.inflate(R.layout.item_guide_detail_reply, parent, false);
            holder.repliedView = (GuideRepliedView) convertView.findViewById(R.id.guidereply_replied);
            convertView.setTag(holder);
        } else {
            holder = (GuideReplyViewHolder) convertView.getTag();
        }
        // No null or empty check is done here; the values go to the view as returned.
        GuideReply guideReply = items.get(position);
        holder.repliedView.setReplyTime(guideReply.getReplyTime());
        holder.repliedView.setReplyContent(guideReply.getReplyContent());
        holder.repliedView.setReplyOrg(guideReply.getReplyOrg_d());
        return convertView;
    }
}
