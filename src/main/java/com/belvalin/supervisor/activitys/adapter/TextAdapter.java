/*
 * Shows each string of the list unchanged as the title of an item_title_bar row. A view handed
 * back for reuse carries its TextViewHolder in its tag, so only new rows are inflated and
 * searched.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;

public final class TextAdapter extends ListBaseAdapter<String> {

    public TextAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder holder = null;
        if (convertView == null) {
            holder = new TextViewHolder();
            convertView = inflater.inflate(R.layout.item_title_bar, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);

            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder) convertView.getTag();
        }

        // Position indexes items directly, so it must lie in 0..getCount()-1.
        holder.title.setText(items.get(position));

        return convertView;
    }
}
