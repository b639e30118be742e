/*
 * Renders each Delivery record of the inherited item list as one item_ledger_delivery row, showing
 * output material, producer, production date and batch, shelf life, delivery date, quantity and
 * receiver. A newly inflated row gets a DeliveryHolder stored in its tag, and a recycled row
 * returns that holder, so each bind only rewrites text.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.ledger.Delivery;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 配送记录
 * 
 */
public final class DeliveryAdapter extends ListBaseAdapter<Delivery> {

	public DeliveryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DeliveryHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_ledger_delivery,
					parent, false);
			holder = new DeliveryHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (DeliveryHolder) convertView.getTag();
		}

		Delivery delivery = this.items.get(position);

		holder.nameText.setText(delivery.getOutputMat());
		holder.unitText.setText("生产单位：" + CommonUtils.nullToEmpty(delivery.getManu()));

		// Date and batch are joined as date/batch, and an empty part drops out: empty date with
		// batch B7 gives the label then /B7, date D with empty batch gives the label then D, and
		// both empty leave the bare label.
		String productionDate = CommonUtils.nullToEmpty(delivery.getProductionDate());
		String productionBatch = CommonUtils.nullToEmpty(delivery.getProductionBatch());
		if ("".equals(productionDate) && "".equals(productionBatch)) {
			holder.dateBatchText.setText("生产日期/批次：");
		} else if ("".equals(productionDate) && !("".equals(productionBatch))) {
			holder.dateBatchText.setText("生产日期/批次：/" + productionBatch);

		} else if (!("".equals(productionDate)) && "".equals(productionBatch)) {
			holder.dateBatchText.setText("生产日期/批次：" + productionDate);
		} else if (!("".equals(productionDate)) && !("".equals(productionBatch))) {
			holder.dateBatchText.setText("生产日期/批次：" + productionDate + "/"
					+ productionBatch);
		}

		// The label is padded with non-breaking spaces, which a TextView neither collapses nor
		// breaks a line on.
		holder.expireDateText.setText("保\u00a0\u00a0质\u00a0\u00a0期：" + CommonUtils.nullToEmpty(delivery.getExpireTime()));
		holder.receiveDateText.setText("配送日期：" + CommonUtils.nullToEmpty(delivery.getOutputDate()));
		holder.receiveNumText.setText("配送数量：" + CommonUtils.nullToEmpty(delivery.getQuantity()));
		holder.supplierText.setText("收\u00a0\u00a0货\u00a0\u00a0商：" + CommonUtils.nullToEmpty(delivery.getRecevierName()));
		return convertView;
	}

}
