/*
 * Binds ViewBusiness records to the receiving-unit row layout, showing company name, address,
 * contact person, phone, feedback date and a status icon. Views are cached in
 * ViewBusinessViewHolder. The icon is chosen in two passes, first from the status value and then
 * from the receive status, so the later pass wins whenever it matches.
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
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusiness;

public final class ViewBusinessAdapter extends ListBaseAdapter<ViewBusiness> {

    public ViewBusinessAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewBusinessViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewBusinessViewHolder(this);
            // This is the same row layout ReceiveUnitAdapter uses, so the text_receiving_date view
            // here holds the feedback date.
            convertView = inflater.inflate(R.layout.item_view_receiving_units, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.text_address);
            holder.phoneView = (TextView) convertView.findViewById(R.id.text_phone);
            holder.personView = (TextView) convertView.findViewById(R.id.text_person);
            holder.receivingDateView = (TextView) convertView.findViewById(R.id.text_receiving_date);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.image_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewBusinessViewHolder) convertView.getTag();
        }
        ViewBusiness viewBusiness = items.get(position);
        holder.nameView.setText(viewBusiness.getCompanyName());
        holder.addressView.setText(viewBusiness.getCompanyAddress());
        holder.personView.setText(viewBusiness.getContactPerson());
        holder.phoneView.setText(viewBusiness.getContactPhone());
        String detailName = context.getString(R.string.feedback_date);
        String content = viewBusiness.getFeedbackTime();
        content = TextUtils.isEmpty(content) ? "" : content;
        // Four spaces separate the label from the value. Example: with feedback time T the line
        // reads label + "    " + T; with a null or empty time it ends in the four spaces.
        detailName += "    ";
        holder.receivingDateView.setText(detailName + content);

        String status = viewBusiness.getStatusValue();
        // The icon is cleared before the checks, so a recycled row whose status matches none of
        // them shows no icon.
        holder.statusIcon.setImageDrawable(null);
        if ("已反馈".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.have_feedback_icon);
        } else if ("已接收".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.received_icon);
        } else if ("未接收".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.not_received_icon);
        }

        // The receive status overrides the first pass when it matches. Example: status value 已反馈
        // with receive status 已接收 ends on received_icon, not have_feedback_icon.
        String receiveStatus = viewBusiness.getReceiveStatus();
        if ("未接收".equals(receiveStatus)) {
            holder.statusIcon.setImageResource(R.drawable.not_received_icon);
        } else if ("已接收".equals(receiveStatus)) {
            holder.statusIcon.setImageResource(R.drawable.received_icon);
        }

        return convertView;
    }
}
