/*
 * Serves the pager a fixed, caller-owned list of fragments. Each position indexes the list
 * directly, and the count is the list's size.
 */
package com.belvalin.supervisor.activitys.trace;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public final class TraceInfoPagerAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments;

	public TraceInfoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public final Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public final int getCount() {
		return fragments.size();
	}
}
