/*
 * Keeps a row of equal-width title tabs in step with a ViewPager both ways. The pager's page
 * change listener restyles the tabs, and each tab's click listener moves the pager. setTitles and
 * setViewPager can be called in either order, since each one ends by marking the pager's current
 * page, or page 0 while no pager is set.
 */
package com.belvalin.supervisor.activitys.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;

import java.util.List;

/** A row of page titles over a ViewPager: it marks the current page, and a tap on a title shows its page. */
public class PagerIndicatorLayout extends LinearLayout {

	/**
	 * This field is package-private so the tab click listeners can read it, and it stays null
	 * until setViewPager is called.
	 */
	ViewPager viewPager;

	public PagerIndicatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitles(List<String> titles) {
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles.get(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new PagerIndicatorTabClickListener(this, i));
			// A width of 0 with weight 1 splits the row evenly; for example, three titles each
			// take a third.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		setCurrentItem(viewPager == null ? 0 : viewPager.getCurrentItem());
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setCurrentItem(position);
			}
		});
		setCurrentItem(viewPager.getCurrentItem());
	}

	/** Marks title i as the current page. */
	public void setCurrentItem(int i) {
		// An i outside 0 to childCount-1 leaves every tab unmarked.
		for (int t = 0; t < getChildCount(); t++) {
			TextView tab = (TextView) getChildAt(t);
			tab.setTextColor(getResources().getColor(t == i ? R.color.indicator_selected : R.color.indicator_normal));
			tab.setBackgroundResource(t == i ? R.drawable.indicator_tab_selected : 0);
		}
	}
}
