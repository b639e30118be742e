/*
 * Lays the adapter's views side by side in one LinearLayout inside a HorizontalScrollView, and
 * rebuilds that row whenever the adapter reports a change. Each item gets its own click listener
 * that holds its index and reads the adapter and listener fields at tap time.
 */
package com.belvalin.supervisor.activitys.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A horizontally scrolling row of the adapter's items; a tap on an item reaches the item click listener. */
public class HorizontalListView extends HorizontalScrollView {

	private final LinearLayout row;
	ListAdapter adapter;
	AdapterView.OnItemClickListener listener;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	public void setAdapter(ListAdapter adapter) {
		// The old adapter is unregistered first, so changes in it no longer rebuild this row.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		fill();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.listener = listener;
	}

	private void fill() {
		// Every item view is made anew with no recycled view, one getView call per item. An empty
		// adapter leaves an empty row.
		row.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new HorizontalListItemClickListener(this, i));
			row.addView(item);
		}
	}
}
