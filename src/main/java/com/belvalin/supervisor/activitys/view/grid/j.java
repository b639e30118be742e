package com.belvalin.supervisor.activitys.view.grid;

/** Told the position of the picture the user picked in a StaggeredGridView. */
public interface j {
	void a(int position);
}
