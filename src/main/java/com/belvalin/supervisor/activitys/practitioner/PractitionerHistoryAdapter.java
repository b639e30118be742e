/*
 * Binds each ComPractitioners entry in the inherited items list to an item_practitioners_history
 * row showing its display date, company and job. A new row caches its three TextViews in a
 * PractitionerHistoryViewHolder stored as the tag, and a recycled row reads that holder back
 * before rebinding.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.employee.ComPractitioners;

public final class PractitionerHistoryAdapter extends ListBaseAdapter<ComPractitioners> {

	public PractitionerHistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		PractitionerHistoryViewHolder holder;
		if (converView == null) {
			converView = inflater.inflate(R.layout.item_practitioners_history, parent, false);
			holder = new PractitionerHistoryViewHolder(this);
			holder.time = (TextView) converView.findViewById(R.id.text_time);
			holder.unit = (TextView) converView.findViewById(R.id.text_unit);
			holder.job = (TextView) converView.findViewById(R.id.text_job);
			converView.setTag(holder);
		} else
			holder = (PractitionerHistoryViewHolder) converView.getTag();
		// All three fields are overwritten on every call, so a recycled row never keeps text from
		// the entry it showed before.
		ComPractitioners employee = items.get(position);
		holder.time.setText(employee.getShowDate());
		holder.unit.setText(employee.getCompany());
		holder.job.setText(employee.getJob());
		
		return converView;
	}

}
