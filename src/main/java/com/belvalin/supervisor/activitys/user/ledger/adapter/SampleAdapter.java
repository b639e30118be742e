/*
 * Binds Sample items from the inherited list to item_stay rows, showing sample date, meal, sample
 * type and sample name. Unlike the other holders here, SampleHolder has no view lookup of its own,
 * so getView finds the four TextViews itself on inflation and stores the holder in the row's tag.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.ledger.Sample;

public final class SampleAdapter extends ListBaseAdapter<Sample> {

	public SampleAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SampleHolder holder = null;
		if (null == convertView) {
			// The holder is created empty and its fields are filled just below; a recycled row
			// gets the same filled holder back from its tag.
			holder = new SampleHolder(this);

			convertView = inflater.inflate(R.layout.item_stay, parent, false);

			holder.dateText = (TextView) convertView
					.findViewById(R.id.text_date);

			holder.nameText = (TextView) convertView
					.findViewById(R.id.text_name);

			holder.productsText = (TextView) convertView
					.findViewById(R.id.text_products);

			holder.typeText = (TextView) convertView
					.findViewById(R.id.text_type);

			convertView.setTag(holder);

		} else {
			holder = (SampleHolder) convertView.getTag();
		}

		Sample mSample = this.items.get(position);

		holder.dateText.setText(mSample.getSampleDate());
		holder.nameText.setText(mSample.getSampleMeal());
		// TextUtils.isEmpty covers both null and empty, so a missing type or name shows just the
		// label rather than the text null.
		String type = mSample.getSampleType();
		holder.typeText.setText("留样类型："
				+ (TextUtils.isEmpty(type) ? "" : type));
		String name = mSample.getSampleName();
		holder.productsText.setText("留样样品："
				+ (TextUtils.isEmpty(name) ? "" : name));

		return convertView;
	}

}
