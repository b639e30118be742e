/*
 * Lists a string array as filter rows, marks the row at the selected index as selected, and hides
 * the divider under the last row. Callers supply the array with setItems and the highlight with
 * setSelectedIndex. Neither method notifies the list, so the change shows only when the list next
 * asks for views, for example after notifyDataSetChanged.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.supervisor.R;

public final class FilterAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] items;
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int selectedIndex = -1;

    public FilterAdapter(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * setItems stores the caller's array by reference, so this also changes that array. It
     * requires setItems to have run first and index to be within the array's length.
     */
    public final void setItem(int index, String item){
        items[index] = item;
    }

    public final void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null array counts as zero rows, so the list is empty before setItems is called.
        return items != null ? items.length : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder holder = null;
        if (convertView == null) {
            holder = new FilterViewHolder();
            convertView = inflater.inflate(R.layout.item_filter, parent, false);

            holder.title = (TextView) convertView.findViewById(R.id.text_title);
            holder.selectedIndicator = convertView.findViewById(R.id.view_seleted);
            holder.divider = convertView.findViewById(R.id.view_line);

            convertView.setTag(holder);
        } else {
            holder = (FilterViewHolder) convertView.getTag();
        }

        holder.title.setText(items[position]);

        // Both branches set the flag, so a reused row never keeps the selection of the row it
        // showed before.
        if (selectedIndex == position) {
            holder.title.setSelected(true);
        } else {
            holder.title.setSelected(false);
        }

        // With 5 items only position 4 hides its divider. Every other row shows it again, which
        // matters when a former last row is reused.
        if (position == this.getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
