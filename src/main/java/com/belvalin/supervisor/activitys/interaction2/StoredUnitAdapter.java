/*
 * Binds each ViewBusiness in the inherited items list to an item_view_stored_unit row showing
 * company name, address, contact person, phone, and labelled feedback and receiving times. A new
 * row has its six TextViews looked up once and cached in a StoredUnitViewHolder stored as the
 * row's tag, which a recycled row reads back.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusiness;

public final class StoredUnitAdapter extends ListBaseAdapter<ViewBusiness> {

	public StoredUnitAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		StoredUnitViewHolder holder;

		// A null converView means no recycled row is available, so the layout is inflated here.
		// The else branch casts the tag, which holds only because every row is created by this
		// branch.
		if (converView == null) {
			holder = new StoredUnitViewHolder(this);
			converView = inflater.inflate(R.layout.item_view_stored_unit, parent, false);
			holder.name = (TextView) converView.findViewById(R.id.text_name);
			holder.address = (TextView) converView.findViewById(R.id.text_address);
			holder.phone = (TextView) converView.findViewById(R.id.text_phone);
			holder.person = (TextView) converView.findViewById(R.id.text_person);
			holder.receivingDate = (TextView) converView.findViewById(R.id.text_receiving_date);
			holder.feedbackDate = (TextView) converView.findViewById(R.id.text_feedback_date);
			converView.setTag(holder);
		} else
			holder = (StoredUnitViewHolder) converView.getTag();

		ViewBusiness business = items.get(position);
		holder.name.setText(business.getCompanyName());
		holder.address.setText(business.getCompanyAddress());
		holder.person.setText(business.getContactPerson());
		holder.phone.setText(business.getContactPhone());
		
		// Each date line is its label, a full-width colon, then the time. A null or empty time
		// leaves just the label and colon.
		String receivingDate = context.getString(R.string.feedback_date) + "：";
		String dateString = business.getFeedbackTime();
		receivingDate += TextUtils.isEmpty(dateString) ? "" : dateString;
		holder.feedbackDate.setText(receivingDate);
		
		receivingDate = context.getString(R.string.receiving_date) + "：";
		dateString = business.getReceiveTime();
		receivingDate += TextUtils.isEmpty(dateString) ? "" : dateString;
		holder.receivingDate.setText(receivingDate);

		return converView;
	}

}
