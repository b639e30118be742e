/*
 * Supplies an ExpandableListView as the refreshable view, with pulling allowed from the top and
 * from the end.
 */
package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** Pull-to-refresh around an ExpandableListView; pulls both ways. */
public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs, Mode.BOTH);
	}

	@Override
	ExpandableListView createRefreshableView(Context context) {
		ExpandableListView list = new ExpandableListView(context);
		// A null group indicator hides the default expand arrow on group rows.
		list.setGroupIndicator(null);
		return list;
	}
}
