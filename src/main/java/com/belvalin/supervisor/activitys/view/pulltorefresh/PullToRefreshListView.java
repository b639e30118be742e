/*
 * Supplies a plain ListView as the refreshable view, allows pulling both ways, and forwards the
 * adapter and the item click listener straight to that list.
 */
package com.belvalin.supervisor.activitys.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Pull-to-refresh around a ListView; pulls both ways. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs, Mode.BOTH);
	}

	@Override
	ListView createRefreshableView(Context context) {
		return new ListView(context);
	}

	public final void setAdapter(ListAdapter adapter) {
		refreshableView.setAdapter(adapter);
	}

	public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		// The positions the listener receives are those of the ListView's own rows.
		refreshableView.setOnItemClickListener(listener);
	}
}
