/*
 * Base for child fragments that can be told to search for a keyword.
 */
package com.belvalin.supervisor.activitys.home;

import android.support.v4.app.Fragment;

public abstract class SearchFragment extends Fragment {

	public abstract void search(String keyword);
}
