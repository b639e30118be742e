/*
 * Binds Disposal records to list rows that show a title, a publish date, a feedback deadline and a
 * status badge. getView inflates a row once and keeps its views in DisposalViewHolder through the
 * view tag. Every bind rewrites all four views, so a recycled row shows nothing from its previous
 * item.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.interaction.disposal.Disposal;

public final class DisposalAdapter extends ListBaseAdapter<Disposal> {
    public DisposalAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DisposalViewHolder holder = null;
        if (convertView == null) {
            holder = new DisposalViewHolder(this);
            // attachToRoot is false, so the row takes the parent's layout params but the list
            // itself adds it.
            convertView = inflater.inflate(R.layout.item_special_disposal, parent, false);
            holder.contentView = (TextView) convertView.findViewById(R.id.text_content);
            holder.publishView = (TextView) convertView.findViewById(R.id.text_publish);
            holder.feedbackView = (TextView) convertView.findViewById(R.id.text_feekback);
            holder.statusView = (TextView) convertView.findViewById(R.id.text_status);
            convertView.setTag(holder);
        } else {
            holder = (DisposalViewHolder) convertView.getTag();
        }
        Disposal disposal = items.get(position);
        holder.contentView.setText(disposal.getTitle());
        // Each date line is a localized label plus the value. An empty or null value becomes "",
        // so a missing date shows the label alone rather than the label followed by "null" from
        // string concatenation.
        String detailName = context.getString(R.string.publish_date_detail);
        String content = disposal.getPublishDate();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.publishView.setText(detailName + content);
        detailName = context.getString(R.string.feedback_deadline_detail);
        content = disposal.getFeedbackDeadline();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.feedbackView.setText(detailName + content);
        // Every branch sets the background, because a recycled row would otherwise keep the
        // previous item's badge.
        int status = disposal.getStatus();
        // The status is drawn as the text view's background, not as an image. Only 7 and 8 set
        // one; other values clear it.
        if (7 == status) {
            holder.statusView.setBackgroundResource(R.drawable.ongoing_icon);
        } else if (8 == status) {
            holder.statusView.setBackgroundResource(R.drawable.have_finished_icon);
        } else {
            holder.statusView.setBackgroundResource(0);
        }
        return convertView;
    }
}
