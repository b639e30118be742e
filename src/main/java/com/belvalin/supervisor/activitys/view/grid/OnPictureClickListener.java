package com.belvalin.supervisor.activitys.view.grid;

/** Told the position of the picture the user picked in a StaggeredGridView. */
public interface OnPictureClickListener {
	void onPictureClick(int position);
}
