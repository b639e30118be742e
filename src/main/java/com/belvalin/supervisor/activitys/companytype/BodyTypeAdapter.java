/*
 * Binds Body items to rows with a title and an expand arrow. The row at selectedPosition is white
 * and the rest use the background colour, the reverse of BodyTitleAdapter. getView reuses rows
 * through BodyTypeViewHolder and shows the arrow only for bodies that have children.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.util.CommonUtils;

public final class BodyTypeAdapter extends ListBaseAdapter<Body> {
	private int selectedPosition = -1;

	public BodyTypeAdapter(Context context) {
		super(context);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BodyTypeViewHolder holder = null;
		if (convertView == null) {
			holder = new BodyTypeViewHolder(this);
			convertView = inflater.inflate(R.layout.item_twopopwindow_title,
					parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_title);
			holder.expandView = (ImageView) convertView
					.findViewById(R.id.image_expand);
			convertView.setTag(holder);
		} else {
			holder = (BodyTypeViewHolder) convertView.getTag();
		}
		// Both branches set a background because a recycled row may still carry the previous row's
		// colour.
		if (selectedPosition == position) {
			convertView.setBackgroundResource(R.color.white);
		} else {
			convertView.setBackgroundResource(R.color.background);
		}
		Body body = items.get(position);
		String title = CommonUtils.nullToEmpty(body.getName());
		holder.titleView.setText(title);
		int visibility = View.VISIBLE;
		// A null or empty child list hides the arrow with INVISIBLE rather than GONE, so the arrow
		// keeps its space and the titles stay aligned.
		if (body.getChilds() == null || body.getChilds().size() == 0) {
			visibility = View.INVISIBLE;
		}
		holder.expandView.setVisibility(visibility);
		return convertView;
	}
}
