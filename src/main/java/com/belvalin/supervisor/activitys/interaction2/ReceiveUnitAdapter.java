/*
 * Binds ReceiveUnit records to rows that show a company's name, address, contact person, phone,
 * accepted date and a receive-status icon. getView caches the row's views in
 * ReceiveUnitViewHolder. On each bind it rewrites every text view and picks the icon from the
 * receive status string, so a recycled row keeps nothing from its previous item.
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
import com.belvalin.supervisor.entity.interaction.ReceiveUnit;

public final class ReceiveUnitAdapter extends ListBaseAdapter<ReceiveUnit> {
    public ReceiveUnitAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiveUnitViewHolder holder = null;
        if (convertView == null) {
            holder = new ReceiveUnitViewHolder(this);
            convertView = inflater.inflate(R.layout.item_view_receiving_units, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.text_address);
            holder.phoneView = (TextView) convertView.findViewById(R.id.text_phone);
            holder.personView = (TextView) convertView.findViewById(R.id.text_person);
            holder.receivingDateView = (TextView) convertView.findViewById(R.id.text_receiving_date);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.image_status);
            convertView.setTag(holder);
        } else {
            holder = (ReceiveUnitViewHolder) convertView.getTag();
        }

        ReceiveUnit receiveUnit = items.get(position);
        holder.nameView.setText(receiveUnit.getCompanyName());
        holder.addressView.setText(receiveUnit.getCompanyAddress());
        holder.personView.setText(receiveUnit.getPersonName());
        holder.phoneView.setText(receiveUnit.getPersonPhone());
        // The accepted-date line is the localized label plus the receive time. Null or empty times
        // become "", so no "null" text is appended.
        String detailName = context.getString(R.string.accepted_date);
        String content = receiveUnit.getReceiveTime();
        content = TextUtils.isEmpty(content) ? "" : content;
        holder.receivingDateView.setText(detailName + content);
        // This check maps each of the three known status strings to its drawable and clears the
        // icon for any other value. Null is included, since equals is called on the literal.
        String status = receiveUnit.getReceiveStatus();
        if ("已反馈".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.have_feedback_icon);
        } else if ("已接收".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.received_icon);
        } else if ("未接收".equals(status)) {
            holder.statusIcon.setImageResource(R.drawable.not_received_icon);
        } else {
            holder.statusIcon.setImageDrawable(null);
        }
        // The status is read a second time. For 未接收 and 已接收 the same drawable is set again; any
        // other value leaves the first check's result.
        String receiveStatus = receiveUnit.getReceiveStatus();
        if ("未接收".equals(receiveStatus)) {
            holder.statusIcon.setImageResource(R.drawable.not_received_icon);
        } else if ("已接收".equals(receiveStatus)) {
            holder.statusIcon.setImageResource(R.drawable.received_icon);
        }
        return convertView;
    }
}
