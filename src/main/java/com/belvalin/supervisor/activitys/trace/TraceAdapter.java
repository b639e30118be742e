/*
 * Binds each Trace in the adapter's items to a row from item_trace, reusing a TraceViewHolder kept
 * as the row's tag so later bindings skip the view lookups. Each shown field has null turned into
 * empty text before it is put after its label.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.ingredients.Trace;
import com.belvalin.supervisor.util.CommonUtils;

public final class TraceAdapter extends ListBaseAdapter<Trace> {

	public TraceAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// A row is inflated only when there is none to recycle; a recycled row already carries its
		// holder as its tag.
		TraceViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_trace, parent,
					false);
			holder = new TraceViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TraceViewHolder) convertView.getTag();
		}

		final Trace entity = items.get(position);
		holder.nameText.setText(entity.getMatName());
		String productionDate = CommonUtils.nullToEmpty(entity.getProductionDate());
		String productionBatch = CommonUtils.nullToEmpty(entity.getProductionBatch());
		// The four branches cover each mix of empty and filled values: date "" with batch "B7"
		// shows the label then "/B7", date "D" with batch "" shows the label then "D", and both
		// filled give "D/B7".
		if ("".equals(productionDate) && "".equals(productionBatch)){
			holder.dateText.setText("生产日期/批次："); 
		}else if ("".equals(productionDate) && !"".equals(productionBatch)){
			holder.dateText.setText("生产日期/批次：/" + productionBatch);
		}else if (!"".equals(productionDate) && "".equals(productionBatch)){
			holder.dateText.setText("生产日期/批次：" + productionDate); 
		}else if (!"".equals(productionDate) && !"".equals(productionBatch)){
			holder.dateText.setText("生产日期/批次：" + productionDate + "/" + productionBatch);
		}
		
		holder.unitText.setText("生产单位："
				+ CommonUtils.nullToEmpty(entity.getManufacture()));
		holder.supplierText.setText("供应商："
				+ CommonUtils.nullToEmpty(entity.getSupplier()));
		holder.receiverText.setText("收货商："
				+ CommonUtils.nullToEmpty(entity.getReceiver()));

		// Only the last row hides its foot line; the else branch matters because a recycled row
		// may have been the last one before.
		if (position == getCount() - 1) {
			holder.footLineView.setVisibility(View.GONE);
		} else {
			holder.footLineView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
