/*
 * Binds StayInfo items from the inherited list to item_stay_info rows, each showing a sample name
 * and its quantity with unit. The two TextViews are looked up by getView when a row is inflated
 * and kept in a StayInfoHolder in the row's tag for reuse.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.ledger.StayInfo;

public final class StayInfoAdapter extends ListBaseAdapter<StayInfo> {

	public StayInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StayInfoHolder holder = null;
		if (null == convertView) {

			holder = new StayInfoHolder(this);
			convertView = inflater.inflate(R.layout.item_stay_info, parent,
					false);

			holder.nameText = (TextView) convertView
					.findViewById(R.id.text_name);
			holder.countText = (TextView) convertView
					.findViewById(R.id.text_count);

			convertView.setTag(holder);

		} else {
			holder = (StayInfoHolder) convertView.getTag();
		}

		StayInfo mStayInfo = this.items.get(position);

		holder.nameText.setText(mStayInfo.getSampleName());
		// Quantity and unit are concatenated with no separator or null handling.
		holder.countText.setText(mStayInfo.getSampleQty()
				+ mStayInfo.getSampleUnit());

		return convertView;
	}

}
