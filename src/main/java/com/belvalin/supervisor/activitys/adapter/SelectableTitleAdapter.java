/*
 * Lists strings in item_title_bar rows and shows only the second "/t"-separated part of each. The
 * row chosen with setSelectedIndex gets the background colour and every other row gets white; the
 * list redraws only when it next asks for views.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;

public final class SelectableTitleAdapter extends ListBaseAdapter<String>{
    /**
     * -1 matches no position, so every row stays white until a position is chosen.
     */
    private int selectedIndex = -1;

    public SelectableTitleAdapter(Context context) {
        super(context);
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SelectableTitleViewHolder holder = null;
        if (convertView == null) {
            holder = new SelectableTitleViewHolder();
            convertView = inflater.inflate(R.layout.item_title_bar, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);

            convertView.setTag(holder);
        } else {
            holder = (SelectableTitleViewHolder) convertView.getTag();
        }

        if (selectedIndex == position) {
            // Both branches set a background, so a reused row drops any earlier highlight.
            convertView.setBackgroundResource(R.color.background);
        } else {
            convertView.setBackgroundResource(R.color.white);
        }

        String str = items.get(position);
        // split takes a regex, here a slash followed by t, not a tab. "1/tFood" splits to
        // ["1","Food"] and shows Food. A string without the separator, or one like "1/t" whose
        // trailing empty part is dropped, gives one part and an empty title.
        String[] w = str.split("/t");
        if (w.length >= 2)
            holder.title.setText(w[1]);
        else
            holder.title.setText("");

        return convertView;
    }
}
