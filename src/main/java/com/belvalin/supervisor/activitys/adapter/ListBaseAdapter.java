/*
 * Base for list adapters that keep their rows in an ArrayList and inflate row views with the
 * context's LayoutInflater. Subclasses supply getView and read items and inflater directly. The
 * add, set and clear methods do not notify the list view, so callers must call
 * notifyDataSetChanged afterwards.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    public Context context;
    protected List<T> items;
    protected LayoutInflater inflater;

    public ListBaseAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<T>();
    }

    /**
     * Returns the live list itself, so changes made through it alter the adapter's rows.
     */
    public final List<T> getItems() {
        return items;
    }

    public final void addItem(T item) {
        this.items.add(item);
    }

    public final void addItems(List<? extends T> items) {
        // Skips null or empty input, so passing either adds nothing.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    /** Replaces the items with the given ones (none for null). */
    public final void setItems(List<? extends T> items) {
        clear();
        addItems(items);
    }

    public final void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id shifts when rows before it are added or removed.
        return position;
    }
}
