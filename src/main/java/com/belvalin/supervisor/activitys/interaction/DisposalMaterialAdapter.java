/*
 * Binds each disposal material entry to a list row that shows its name, manufacturer and batch
 * number. Rows are inflated with the inflater inherited from ListBaseAdapter and filled from its
 * items list and context. Inflated rows are reused through a view holder kept in each row's tag.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfoMaterial;

public final class DisposalMaterialAdapter extends
		ListBaseAdapter<DisposalInfoMaterial> {

	public DisposalMaterialAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DisposalMaterialViewHolder holder;
		// A new row is inflated and its three text views are looked up once. A recycled row gets
		// them back from its tag, which avoids calling findViewById again.
		if (convertView == null) {
			holder = new DisposalMaterialViewHolder(this, (byte) 0);

			// Passing false for attachToRoot leaves attaching the row to the list.
			convertView = inflater.inflate(R.layout.item_disposal_detail_result,
					parent, false);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.text_name);
			holder.batchText = (TextView) convertView
					.findViewById(R.id.text_batch);
			holder.manufactureText = (TextView) convertView
					.findViewById(R.id.text_manufacture);

			convertView.setTag(holder);
		} else {
			holder = (DisposalMaterialViewHolder) convertView.getTag();
		}

		DisposalInfoMaterial material = items.get(position);

		holder.nameText.setText(material.getName());
		String manu = context.getString(R.string.manufacture);
		String manufacture = material.getManufacture();
		// Each label prefix comes from a string resource. A null or empty value shows the prefix
		// alone, where plain concatenation of a null would give the prefix followed by "null".
		holder.manufactureText.setText(manu
				+ (TextUtils.isEmpty(manufacture) ? "" : manufacture));

		String batch = context.getString(R.string.disposal_batch);
		String batchNum = material.getBatchNum();
		holder.batchText.setText(batch
				+ (TextUtils.isEmpty(batchNum) ? "" : batchNum));

		return convertView;
	}
}
