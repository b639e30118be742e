/*
 * Shows three album pages in a swipeable pager with a title indicator above it. Each page is a
 * UserAlbumFragment told which album to show by an "album_type" argument. The indicator gets its
 * titles in the same order as the fragments, and a page-change listener built with this activity
 * is added last.
 */
package com.belvalin.supervisor.activitys.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseFragmentActivity;
import com.belvalin.supervisor.activitys.adapter.FragmentListPagerAdapter;
import com.belvalin.supervisor.activitys.view.indicator.PagerIndicatorLayout;
import com.belvalin.supervisor.constants.Constant;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseFragmentActivity {

     PagerIndicatorLayout indicatorLayout;
     private ViewPager viewPager;
     private FragmentListPagerAdapter pagerAdapter;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         // The views are looked up only after super.onCreate, so the layout set in initView must
         // already be in place by then.
         super.onCreate(savedInstanceState);

         indicatorLayout = (PagerIndicatorLayout) findViewById(R.id.pagerindicatorlayout);
         viewPager = (ViewPager) findViewById(R.id.viewpager);
         titleText.setText(R.string.album);
         rightImage.setVisibility(View.INVISIBLE);
         List<Fragment> fragmentList;
         List<String> titles;

         // The three fragments differ only in the album type in their arguments: unit pictures,
         // qualification certificates and plan pictures. The order they are added to fragmentList
         // fixes the page order.
         fragmentList = new ArrayList<Fragment>();
         UserAlbumFragment unitfragment = new UserAlbumFragment();
         Bundle unitbundle = new Bundle();
         unitbundle.putSerializable("album_type", Constant.AlbumType.UNIT_PICTURE);
         unitfragment.setArguments(unitbundle);
         
         Bundle certbundle = new Bundle();
         UserAlbumFragment certfragment = new UserAlbumFragment();
         certbundle.putSerializable("album_type", Constant.AlbumType.QUALI_CRET);
         certfragment.setArguments(certbundle);
         
         UserAlbumFragment planfragment = new UserAlbumFragment();
         Bundle planbundle = new Bundle();
         planbundle.putSerializable("album_type", Constant.AlbumType.PLAN_PICTURE);
         planfragment.setArguments(planbundle);
         
         fragmentList.add(unitfragment);
         fragmentList.add(certfragment);
         fragmentList.add(planfragment);
         pagerAdapter = new FragmentListPagerAdapter(fragmentManager, fragmentList);
         viewPager.setAdapter(pagerAdapter);
         // These titles follow the same order as fragmentList, so the title at each index names
         // the fragment at that index.
         titles = new ArrayList<String>();
         titles.add(getString(R.string.unit_picture));
         titles.add(getString(R.string.qualification_certificate));
         titles.add(getString(R.string.plan_picture));
         // The indicator is given its titles before it is attached to the pager.
         indicatorLayout.setTitles(titles);
         indicatorLayout.setViewPager(viewPager);
         viewPager.addOnPageChangeListener(new AlbumPageChangeListener(this));     
     }

     @Override
     public final void initView() {
         setContentView(R.layout.activity_album);
     }
}
