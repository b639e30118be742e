/*
 * Backs an expandable list of Purchase records: each group row shows an incoming material's
 * producer, production date and batch, shelf life, trace code, purchase date, quantity and
 * supplier, and its children are the record's pictures, three per row. getChildrenCount rounds the
 * picture count up to rows, getChildView turns a row index back into picture indexes, and both
 * view methods consult that count to place the divider line. The constructor's list is kept by
 * reference and read on every call; a null list yields no groups.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.user.ledger.Purchase;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ImageLoaderUtil;

import java.util.List;

public final class PurchaseAdapter extends BaseExpandableListAdapter {

	private List<Purchase> purchases;

	private LayoutInflater inflater;

	public PurchaseAdapter(Context context, List<Purchase> purchases) {
		this.purchases = purchases;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		PurchasePicHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_supplier_pic, parent,
					false);
			holder = new PurchasePicHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PurchasePicHolder) convertView.getTag();
		}

		List<Attachment> picList = null;
		// Rows are only requested below getChildrenCount, so picList is non-null and childPosition
		// * 3 is in range; with 5 pictures there are 2 rows, and row 1 shows pictures 3 and 4 and
		// clears its third image.
		Purchase supplier = purchases.get(groupPosition);
		picList = supplier.getPicList();
		int len = picList.size();
		// each child row shows up to three pictures
		ImageLoaderUtil
				.displayImage("https://image.ledger-files.example/fdWebFile"
						+ picList.get(childPosition * 3).getFilePath(),
						holder.firstImage);

		// A slot past the last picture is emptied, because a recycled row may still hold an image
		// from another group.
		int index = childPosition * 3 + 1;
		if (index < len) {
			ImageLoaderUtil.displayImage(
					"https://image.ledger-files.example/fdWebFile"
							+ picList.get(index).getFilePath(),
					holder.secondImage);
		} else {
			holder.secondImage.setImageDrawable(null);
		}

		index = childPosition * 3 + 2;
		if (index < len) {
			ImageLoaderUtil
					.displayImage("https://image.ledger-files.example/fdWebFile"
							+ picList.get(index).getFilePath(),
							holder.thirdImage);
		} else {
			holder.thirdImage.setImageDrawable(null);
		}

		// Only the final picture row of a group shows the divider, so the line ends the group's
		// block.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			holder.lineView.setVisibility(View.VISIBLE);
		} else {
			holder.lineView.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count;
		Purchase supplier = purchases.get(groupPosition);
		List<Attachment> picList = supplier.getPicList();
		if (picList == null || picList.isEmpty()) {
			count = 0;
		} else {
			// Rounds size / 3 up: 2 pictures give 1 row, 3 give 1, 4 give 2.
			count = picList.size() / 3 + (picList.size() % 3 == 0 ? 0 : 1);
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		int count = purchases == null ? 0 : purchases.size();
		return count;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		PurchaseHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_ledger_purchase,
					parent, false);
			holder = new PurchaseHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PurchaseHolder) convertView.getTag();
		}

		Purchase purchase = this.purchases.get(groupPosition);

		holder.nameText.setText(purchase.getInputMat());
		holder.unitText.setText("生产单位：" + CommonUtils.nullToEmpty(purchase.getManufacture()));

		// Date and batch are joined as date/batch with empty parts dropped: date D and batch B
		// give D/B, empty date with batch B gives /B, date D alone gives D, and both empty leave
		// only the label.
		String productionDate = CommonUtils.nullToEmpty(purchase.getProductionDate());
		String productionBatch = CommonUtils.nullToEmpty(purchase.getProductionBatch());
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

		holder.expireDateText.setText("保\u00a0\u00a0质\u00a0\u00a0期：" + CommonUtils.nullToEmpty(purchase.getExpireTime()));
		// The trace code row is filled from the production batch value.
		holder.traceNumText.setText("追\u00a0\u00a0溯\u00a0\u00a0码：" + CommonUtils.nullToEmpty(purchase.getProductionBatch()));
		holder.purchaseDateText.setText("进货日期：" + CommonUtils.nullToEmpty(purchase.getInputDate()));
		holder.purchaseNumText.setText("进货数量：" + CommonUtils.nullToEmpty(purchase.getQuantity()));
		holder.supplierText.setText("供\u00a0\u00a0应\u00a0\u00a0商：" + CommonUtils.nullToEmpty(purchase.getSupplierName()));

		// The group row draws the divider only when it has no picture rows; otherwise the last
		// child row does, and a collapsed group with pictures shows none.
		if (getChildrenCount(groupPosition) == 0) {
			holder.lineView.setVisibility(View.VISIBLE);
		} else {
			holder.lineView.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
