/*
 * Binds ledger rows held as string maps to item_trace_ledger views. Each row shows the map's
 * recordDate and qty values. New row views get a TraceLedgerViewHolder stored in their tag, and
 * recycled views reuse that holder, so no view lookups are repeated.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.supervisor.R;

import java.util.List;
import java.util.Map;

public final class TraceLedgerAdapter extends BaseAdapter {
	private List<Map<String, String>> items;
	private LayoutInflater inflater;

	public TraceLedgerAdapter(Context context, List<Map<String, String>> items) {
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		// A null list counts as zero rows, so getView is never asked for a row.
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TraceLedgerViewHolder holder;
		// A recycled view already carries its holder in its tag, which is why a new holder is
		// created only when a view is inflated.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_trace_ledger,
					parent, false);
			holder = new TraceLedgerViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TraceLedgerViewHolder) convertView.getTag();
		}
		Map<String, String> item = this.items.get(position);
		// A key missing from the map gives null, which leaves the cell empty.
		holder.dateView.setText(item.get("recordDate"));
		holder.countView.setText(item.get("qty"));
		return convertView;
	}
}
