/*
 * Hosts the two password recovery screens, by phone and by email, as pages of a ViewPager with a
 * titled indicator above it. onCreate builds the fragment list, hands it to a
 * FragmentListPagerAdapter, then gives the indicator one title per page and attaches it to the
 * pager.
 */
package com.belvalin.supervisor.activitys.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseFragmentActivity;
import com.belvalin.supervisor.activitys.adapter.FragmentListPagerAdapter;
import com.belvalin.supervisor.activitys.view.indicator.PagerIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseFragmentActivity {

    private FragmentListPagerAdapter pagerAdapter;
    private PagerIndicatorLayout pagerIndicator;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PhonePasswordBackFragment());
        fragments.add(new EmailPasswordBackFragment());

        pagerAdapter = new FragmentListPagerAdapter(fragmentManager, fragments);

        pagerIndicator = (PagerIndicatorLayout) findViewById(R.id.pagerindicatorlayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);

        // Titles are added in the same order as the fragments, phone first and email second, so
        // each title sits at the index of its page.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.phone_back));
        titles.add(getString(R.string.email_back));

        pagerIndicator.setTitles(titles);
        pagerIndicator.setViewPager(viewPager);

        titleText.setText(R.string.forget_password);
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_forget_password);
    }
}
