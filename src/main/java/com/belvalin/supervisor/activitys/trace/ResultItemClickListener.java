/*
 * Opens TraceInfoActivity for the trace tapped in the result list. It copies the item's fields
 * into extras under the keys both ledger fragments read, and adds the start and end dates the
 * search was made with.
 */
package com.belvalin.supervisor.activitys.trace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belvalin.supervisor.entity.ingredients.Trace;

final class ResultItemClickListener implements OnItemClickListener {
	final TraceResultActivity activity;

	ResultItemClickListener(TraceResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, TraceInfoActivity.class);
		// Looks up the item through the activity's result adapter, using the position the list
		// reports for the tap.
		Trace trace = (Trace) activity.resultAdapter.getItem(position);
		intent.putExtra("name", trace.getMatName());
		intent.putExtra("company", trace.getManufacture());
		intent.putExtra("productionDate", trace.getProductionDate());
		intent.putExtra("productionBatch", trace.getProductionBatch());
		intent.putExtra("Spec", trace.getSpec());
		intent.putExtra("supplier", trace.getSupplier());
		intent.putExtra("receiver", trace.getReceiver());
		// These are the activity's search dates, not the item's, so the ledgers are limited to the
		// range that was searched. A null value is passed through as null.
		intent.putExtra("startDate", activity.startDate);
		intent.putExtra("endDate", activity.endDate);
		activity.startActivity(intent);
	}
}
