/*
 * Binds Childs items to plain title rows that show each item's name. Unlike BodyTitleAdapter,
 * getView sets no background, so rows are not highlighted by position.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.companytype.Childs;
import com.belvalin.supervisor.util.CommonUtils;

public final class ChildTitleAdapter extends ListBaseAdapter<Childs> {
	@SuppressWarnings("unused")
	private int selectedPosition = -1;

	public ChildTitleAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildTitleViewHolder holder = null;
		// A new row is inflated with attachToRoot false, so it gets the parent's layout params but
		// the list adds the row itself. Later binds reuse the tagged holder.
		if (convertView == null) {
			holder = new ChildTitleViewHolder(this);
			convertView = inflater.inflate(R.layout.item_title_bar, parent,
					false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_title);
			convertView.setTag(holder);
		} else {
			holder = (ChildTitleViewHolder) convertView.getTag();
		}
		Childs childs = items.get(position);
		String title = CommonUtils.nullToEmpty(childs.getName());
		holder.titleView.setText(title);
		return convertView;
	}
}
