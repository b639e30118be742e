package com.belvalin.supervisor.activitys.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The picture grid of an album, two columns. a(int) sets the selector drawable, a(ListAdapter) the
 * adapter and a(j) the listener told of a tap or a long press on a picture.
 */
public class StaggeredGridView extends GridView {

	public StaggeredGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(2);
	}

	public void a(int selectorResId) {
		setSelector(selectorResId);
	}

	public void a(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void a(final j listener) {
		StaggeredGridItemClickListener click = new StaggeredGridItemClickListener(listener);
		setOnItemClickListener(click);
		setOnItemLongClickListener(click);
	}
}
