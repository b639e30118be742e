package com.belvalin.supervisor.activitys.adapter;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter backed by a caller-owned fragment list; the list is stored, not copied.
 */
public final class FragmentListPagerAdapter extends android.support.v4.app.t {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(android.support.v4.app.n fragmentManager,
                                    List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public final Fragment a(int position) {
        // Position must lie within the fragment list, or get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // 空实现：不调用父类，页面不被移除
    @Override
    public final void a(ViewGroup container, int position, Object object) {
    }

    @Override
    public final int b() {
        return fragments.size();
    }

    @Override
    public final int c() {
        return -2;
    }
}
