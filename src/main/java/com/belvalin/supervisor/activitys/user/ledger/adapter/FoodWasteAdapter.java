/*
 * Backs an expandable list of FoodWaste records: each group row shows a record's recycle date,
 * recycler, amount and recovery unit, and its children are the record's documents shown as
 * pictures, three per row. getChildrenCount turns the document count into a row count,
 * getChildView maps a row index back to document indexes, and both view methods use that count to
 * decide where the divider line appears. The list given to the constructor is kept as is, not
 * copied, and read on every call.
 */
package com.belvalin.supervisor.activitys.user.ledger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.user.ledger.FoodWaste;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ImageLoaderUtil;

import java.util.List;

public final class FoodWasteAdapter extends BaseExpandableListAdapter {

	/**
	 * May be null, in which case getGroupCount reports no groups.
	 */
	private List<FoodWaste> wastes;

	private LayoutInflater inflater;

	public FoodWasteAdapter(Context context, List<FoodWaste> wastes) {
		this.wastes = wastes;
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
		SupplierPicHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_supplier_pic, parent,
					false);
			holder = new SupplierPicHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SupplierPicHolder) convertView.getTag();
		}

		// Child rows are only requested below getChildrenCount, so documents is non-null and
		// childPosition * 3 is a valid index here; with 7 documents there are 3 rows, and row 2
		// shows document 6 and clears its second and third image.
		List<Attachment> documents = null;
		FoodWaste wate = wastes.get(groupPosition);
		documents = wate.getDocuments();
		int len = documents.size();
		// each child row shows up to three pictures
		ImageLoaderUtil.displayImage("https://image.ledger-files.example/fdWebFile"
				+ documents.get(childPosition * 3).getFilePath(),
				holder.firstImage);

		// Slots past the end are cleared rather than skipped, since a recycled row would otherwise
		// keep another group's pictures.
		int index = childPosition * 3 + 1;
		if (index < len) {
			ImageLoaderUtil.displayImage("https://image.ledger-files.example/fdWebFile"
					+ documents.get(index).getFilePath(), holder.secondImage);
		} else {
			holder.secondImage.setImageDrawable(null);
		}

		index = childPosition * 3 + 2;
		if (index < len) {
			ImageLoaderUtil.displayImage("https://image.ledger-files.example/fdWebFile"
					+ documents.get(index).getFilePath(), holder.thirdImage);
		} else {
			holder.thirdImage.setImageDrawable(null);
		}

		// Only the last picture row of a group shows the divider, placing the line under the
		// group's whole block.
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
		FoodWaste wate = wastes.get(groupPosition);
		List<Attachment> documents = null;
		documents = wate.getDocuments();
		if (documents == null || documents.isEmpty()) {
			count = 0;
		} else {
			// Rounds size / 3 up: 3 documents give 1 row, 4 give 2, 6 give 2, 7 give 3.
			count = documents.size() / 3 + (documents.size() % 3 == 0 ? 0 : 1);
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		int count = wastes == null ? 0 : wastes.size();
		return count;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		FoodWasteHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_food_waste, parent,
					false);
			holder = new FoodWasteHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FoodWasteHolder) convertView.getTag();
		}

		FoodWaste wastes = this.wastes.get(groupPosition);
		holder.dateText.setText(wastes.getRecycleDate());
		holder.personText.setText("回收人：" + CommonUtils.nullToEmpty(wastes.getRecyclePerson()));
		holder.countText.setText("数量：" + CommonUtils.nullToEmpty(wastes.getAmount()));
		holder.unitText.setText("回收单位：" + CommonUtils.nullToEmpty(wastes.getRecoveryName()));

		// A group without pictures draws its own divider and a group with pictures leaves it to
		// its last child row, so a collapsed group with pictures shows none.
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
