/*
 * Shows each Body in the inherited items list as one item_title_bar row that carries the body's
 * name. A recycled row keeps its BodyViewHolder in its view tag, so only newly inflated rows are
 * searched with findViewById.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.companytype.Body;

public final class BodyAdapter extends ListBaseAdapter<Body> {

    public BodyAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BodyViewHolder holder = null;
        if (convertView == null) {
            holder = new BodyViewHolder();
            convertView = inflater.inflate(R.layout.item_title_bar, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);

            convertView.setTag(holder);
        } else {
            holder = (BodyViewHolder) convertView.getTag();
        }

        // Position indexes items directly, so it must lie in 0..getCount()-1.
        holder.title.setText(items.get(position).getName());

        return convertView;
    }
}
