package com.belvalin.supervisor.activitys.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The picture grid of an album, two columns. setOnPictureClickListener sets the listener told of a tap
 * or a long press on a picture.
 */
public class StaggeredGridView extends GridView {

	public StaggeredGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(2);
	}

	public void setOnPictureClickListener(final OnPictureClickListener listener) {
		StaggeredGridItemClickListener click = new StaggeredGridItemClickListener(listener);
		setOnItemClickListener(click);
		setOnItemLongClickListener(click);
	}
}
