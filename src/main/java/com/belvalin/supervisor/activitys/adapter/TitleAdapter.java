/*
 * Shows the second "/t"-separated part of each string as an item_title_bar row title, splitting
 * the same way as SelectableTitleAdapter but with no selection highlight.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;

public final class TitleAdapter extends ListBaseAdapter<String> {

    public TitleAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder holder = null;
        if (convertView == null) {
            holder = new TitleViewHolder();
            convertView = inflater.inflate(R.layout.item_title_bar, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);

            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }

        String str = items.get(position);

        // "/t" is a regex for a slash followed by t, not a tab. "2/tNews" shows News, while "News"
        // alone yields one part, so the title is set to empty and a recycled row loses its old
        // text.
        String[] w = str.split("/t");
        if (w.length >= 2)
            holder.title.setText(w[1]);
        else
            holder.title.setText("");

        return convertView;
    }
}
