/*
 * Applies the sort option chosen in a popup for one cell of the unit search filter bar. It then
 * passes the updated params to the presenter and reruns the unit query.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.util.ToastUtil;

final class UnitSortFilterListener implements DialogCallback {

	private final int position;
	final UnitSearchActivity activity;

	UnitSortFilterListener(UnitSearchActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onCancel() {
		activity.filterAdapter.setSelectedIndex(-1);
		activity.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String title, String value) {
		activity.filterAdapter.setItem(position, title);
		activity.filterAdapter.notifyDataSetChanged();
		AppApplication application = AppApplication.getInstance();
		double latitude = application.getLatitude();
		double longitude = application.getLongitude();
		// A stored position of exactly 0,0 counts as unknown, and the toast warns that distance
		// sorting will not work. The request is still sent, and when a sort key is set it carries
		// those zero coordinates.
		if (latitude == 0 && longitude == 0) {
			ToastUtil.show("未获取到当前位置信息，距离排序无效");
		}
		activity.params.add("sortBy", value);
		// An empty sort key removes the coordinates, so the request carries no location.
		if ("".equals(value)) {
			activity.params.remove("latitude");
			activity.params.remove("longitude");
		} else {
			activity.params.add("latitude", String.valueOf(latitude));
			activity.params.add("longitude", String.valueOf(longitude));
		}
		activity.presenter.setParams(activity.params);
		activity.presenter.execute(new String[0]);
	}
}
