/*
 * Hosts the two ledgers for one traced product in a swipeable pager. Delivery comes first and
 * incoming second, with a tab indicator above. Both fragments receive the same intent extras as
 * arguments, so they filter by the same product and date range. The indicator is attached to the
 * pager, and PageChangeListener also forwards each selected page to it.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.view.indicator.PagerIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class TraceInfoActivity extends BaseActivity {
	private ViewPager viewPager;
	private List<Fragment> fragments;
	PagerIndicatorLayout indicatorLayout;
	private TraceInfoPagerAdapter pagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragments = new ArrayList<Fragment>();
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		indicatorLayout = (PagerIndicatorLayout) findViewById(R.id.indicator);
		List<String> titles = new ArrayList<String>();
		// The order of titles must match the order of fragments added below, because the indicator
		// and pager share the same positions.
		titles.add("配送台账");
		titles.add("进货台账");
		Intent intent = getIntent();
		// The screen title is the product name passed under the name key. The same key is what the
		// fragments map to matName.
		titleText.setText(intent.getStringExtra("name"));
		indicatorLayout.setTitles(titles);
		leftImage.setImageResource(R.drawable.back);
		
		DeliveryLedgerFragment deliveryLedgerFragment = new DeliveryLedgerFragment();
		// Each fragment gets its own extras bundle from getExtras.
		deliveryLedgerFragment.setArguments(intent.getExtras());
		fragments.add(deliveryLedgerFragment);
		IncomingLedgerFragment incomingLedgerFragment = new IncomingLedgerFragment();
		incomingLedgerFragment.setArguments(intent.getExtras());
		fragments.add(incomingLedgerFragment);
		pagerAdapter = new TraceInfoPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		indicatorLayout.setViewPager(viewPager);
		// Forwards each page selection to the indicator in addition to the link made by
		// setViewPager.
		viewPager.addOnPageChangeListener(new PageChangeListener(this));
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_detail_ingredients_retroactive);
	}
}
