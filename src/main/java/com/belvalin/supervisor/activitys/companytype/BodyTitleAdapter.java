/*
 * Binds Body items to single-line title rows and highlights at most one chosen row. getView builds
 * or reuses each row through BodyTitleViewHolder, colours it by comparing its position with
 * selectedPosition, and shows the body's name.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.util.CommonUtils;

public final class BodyTitleAdapter extends ListBaseAdapter<Body> {
	/**
	 * -1 matches no position, since list positions start at 0, so no row is highlighted until
	 * setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public BodyTitleAdapter(Context context) {
		super(context);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BodyTitleViewHolder holder = null;
		if (convertView == null) {
			holder = new BodyTitleViewHolder(this);
			convertView = inflater.inflate(R.layout.item_title_bar, parent,
					false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_title);
			convertView.setTag(holder);
		} else {
			holder = (BodyTitleViewHolder) convertView.getTag();
		}
		// Both branches set a background because a recycled row may still carry the previous row's
		// highlight.
		if (selectedPosition == position) {
			convertView.setBackgroundResource(R.color.background);
		} else {
			convertView.setBackgroundResource(R.color.white);
		}
		Body body = items.get(position);
		String title = CommonUtils.nullToEmpty(body.getName());
		holder.titleView.setText(title);
		return convertView;
	}
}
