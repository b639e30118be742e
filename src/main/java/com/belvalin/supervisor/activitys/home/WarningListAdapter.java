/*
 * List adapter that renders each warning as a row showing company name, abbreviation, type,
 * address and count. Recycled rows are reused through a WarningViewHolder kept in the view's tag.
 * A suffix set from outside is appended to every nonzero count.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.warning.Warning;

public final class WarningListAdapter extends ListBaseAdapter<Warning> {
    /**
     * Starts empty, so counts show bare until setCountSuffix is called. Rows already on screen
     * show a new suffix only when they are next bound.
     */
    private String countSuffix = "";

    public WarningListAdapter(Context context) {
        super(context);
    }

    public final void setCountSuffix(String countSuffix) {
        this.countSuffix = countSuffix;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        WarningViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // attached. Otherwise the tag already holds the holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_warning, parent, false);
            holder = new WarningViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (WarningViewHolder) convertView.getTag();
        }
        Warning entity = items.get(position);
        holder.nameText.setText(entity.getCompanyName());
        holder.abridgeText.setText(entity.getNameAbbrev());
        String type = entity.getCompanyType();
        // e.g. type "RESTAURANT" leaves the label blank, while any other type is shown as given.
        // Both branches set the text, so a recycled row never keeps a stale label.
        if ("RESTAURANT".equals(type)) {
            holder.typeText.setText("");
        } else {
            holder.typeText.setText(type);
        }
        holder.addressText.setText(entity.getCompanyAddress());
        // A zero count hides the badge. Otherwise the badge is made visible again, because a
        // recycled row may have hidden it. e.g. count 3 with suffix "x" shows "3x".
        if (entity.getCount() == 0) {
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(entity.getCount() + countSuffix);
        }
        return convertView;
    }
}
