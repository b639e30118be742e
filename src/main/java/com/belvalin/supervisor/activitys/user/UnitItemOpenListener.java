/*
 * Opens UserActivity for the tapped unit in the result list, passing the unit's company id as the
 * "id" extra.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.user.Unit;

final class UnitItemOpenListener implements AdapterView.OnItemClickListener {

	final UnitSearchActivity activity;

	UnitItemOpenListener(UnitSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes unitAdapter directly, and the item is cast to Unit, so that adapter
		// must hold Unit objects.
		Unit unit = (Unit) activity.unitAdapter.getItem(position);
		Intent intent = new Intent(activity, UserActivity.class);
		intent.putExtra("id", unit.getCompanyId());
		activity.startActivity(intent);
	}
}
