/*
 * Shows each string of the list unchanged as the title of an item_title_bar row, reusing recycled
 * rows through a StringViewHolder stored in their tag.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;

public final class StringAdapter extends ListBaseAdapter<String> {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder holder = null;
        if (convertView == null) {
            holder = new StringViewHolder();
            convertView = inflater.inflate(R.layout.item_title_bar, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);

            convertView.setTag(holder);
        } else {
            holder = (StringViewHolder) convertView.getTag();
        }

        // The string is shown as stored, with no splitting on "/t" as TitleAdapter does.
        holder.title.setText(items.get(position));

        return convertView;
    }
}
