/*
 * Serves pages from a caller-supplied list of fragments, one page per entry, with the page count
 * taken from the list size.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import java.util.List;

public final class FragmentListPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(android.support.v4.app.FragmentManager fragmentManager,
                                    List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    // 空实现：不调用父类，页面不被移除
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE. It tells the pager that no page kept its place, so after
     * notifyDataSetChanged the pager asks for every page again.
     */
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }
}
