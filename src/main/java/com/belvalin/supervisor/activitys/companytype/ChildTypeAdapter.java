/*
 * Binds Childs items to title rows with an expand arrow. The row at selectedPosition is painted
 * white and all others get the background colour. The arrow shows only when the item has its own
 * children. Rows are built or reused through ChildTypeViewHolder.
 */
package com.belvalin.supervisor.activitys.companytype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.companytype.Childs;
import com.belvalin.supervisor.util.CommonUtils;

public final class ChildTypeAdapter extends ListBaseAdapter<Childs> {
	private int selectedPosition = -1;

	public ChildTypeAdapter(Context context) {
		super(context);
	}

	/**
	 * Stores the highlighted position, which takes effect when getView next binds the rows. Pass
	 * -1 to highlight none.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildTypeViewHolder holder = null;
		if (convertView == null) {
			holder = new ChildTypeViewHolder(this);
			convertView = inflater.inflate(R.layout.item_twopopwindow_title,
					parent, false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_title);
			holder.expandView = (ImageView) convertView
					.findViewById(R.id.image_expand);
			convertView.setTag(holder);
		} else {
			holder = (ChildTypeViewHolder) convertView.getTag();
		}
		if (selectedPosition == position) {
			convertView.setBackgroundResource(R.color.white);
		} else {
			convertView.setBackgroundResource(R.color.background);
		}
		Childs childs = items.get(position);
		String title = CommonUtils.nullToEmpty(childs.getName());
		holder.titleView.setText(title);
		int visibility = View.VISIBLE;
		// Example: an item whose child list is null or has size 0 gets an invisible arrow that
		// still takes up its space.
		if (childs.getChilds() == null || childs.getChilds().size() == 0) {
			visibility = View.INVISIBLE;
		}
		holder.expandView.setVisibility(visibility);
		return convertView;
	}
}
