/*
 * Fills one item_content row per Notice with its title, drafting unit and publish date, and reuses
 * row views through a NoticeViewHolder kept in the view tag.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.interaction.Notice;

public final class NoticeAdapter extends ListBaseAdapter<Notice> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder = null;
        if (convertView == null) {
            holder = new NoticeViewHolder();
            convertView = inflater.inflate(R.layout.item_content, parent, false);

            holder.content = (TextView) convertView
                    .findViewById(R.id.text_content);
            holder.publishUnit = (TextView) convertView
                    .findViewById(R.id.text_publish_unit);
            holder.publishDate = (TextView) convertView
                    .findViewById(R.id.text_publish_date);

            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }

        // Position indexes items directly, so it must lie in 0..getCount()-1.
        Notice notice = items.get(position);
        holder.content.setText(notice.getTitle());

        // The resource label is prefixed to the value. A null or empty draftOrg_d leaves only the
        // label, which avoids the text "null" that plain string concatenation would add.
        String publishUnitDetail = context.getString(R.string.publish_unit_detail);
        String draftOrg_d = notice.getDraftOrg_d();
        holder.publishUnit.setText(publishUnitDetail + (TextUtils.isEmpty(draftOrg_d) ? "" : draftOrg_d));

        // The date follows the same rule: a notice without a publish date shows only the
        // publish_date_detail label.
        String publishDateDetail = context.getString(R.string.publish_date_detail);
        String publishDate = notice.getPublishDate();
        holder.publishDate.setText(publishDateDetail + (TextUtils.isEmpty(publishDate) ? "" : publishDate));

        return convertView;
    }
}
