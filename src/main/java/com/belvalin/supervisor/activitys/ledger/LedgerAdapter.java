/*
 * Fills each list row from a WarningLedger: its name, a notice giving the days since the last
 * entry with the number in red through Html.fromHtml, and the latest entry date after a label
 * string.
 */
package com.belvalin.supervisor.activitys.ledger;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.warning.WarningLedger;
import com.belvalin.supervisor.util.CommonUtils;

public final class LedgerAdapter extends ListBaseAdapter<WarningLedger> {

	public LedgerAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LedgerViewHolder holder;
		// Inflates only when no row is recycled. The holder is stored as the tag so that reused
		// rows skip the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_ledger, parent, false);
			holder = new LedgerViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.text_title);
			holder.dateView = (TextView) convertView.findViewById(R.id.text_date);
			holder.timeView = (TextView) convertView.findViewById(R.id.text_time);
			convertView.setTag(holder);
		} else {
			holder = (LedgerViewHolder) convertView.getTag();
		}
		WarningLedger ledger = items.get(position);
		holder.titleView.setText(ledger.getName());
		int recentlyEntryDay = ledger.getRecentlyEntryDay();
		// For example, 12 days gives 超过12天未录入 with the 12 drawn in red.
		holder.dateView.setText(Html.fromHtml("超过<font color=\"#e60012\">" + recentlyEntryDay + "</font>天未录入"));
		String string = context.getString(R.string.latest_ledger_report_time);
		// The date goes through CommonUtils.nullToEmpty before it is appended to the label string.
		holder.timeView.setText(string + CommonUtils.nullToEmpty(ledger.getRecentlyEntryDate()));
		return convertView;
	}
}
