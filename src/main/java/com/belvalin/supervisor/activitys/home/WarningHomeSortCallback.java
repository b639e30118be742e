/*
 * Applies the pick from the sort popup. It relabels the sort cell and sets sortBy; for a non-empty
 * sort it also sends the app's stored latitude and longitude. It then reloads the active list.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.util.ToastUtil;

final class WarningHomeSortCallback implements DialogCallback {
    final WarningHomeFragment owner;
    private final int position;

    WarningHomeSortCallback(WarningHomeFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCancel() {
        owner.gridAdapter.setSelectedIndex(-1);
        owner.gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String key, String value) {
        owner.gridAdapter.setItem(position, key);
        owner.gridAdapter.notifyDataSetChanged();

        double lat, lng;
        AppApplication application = AppApplication.getInstance();
        lat = application.getLatitude();
        lng = application.getLongitude();
        // Both coordinates at 0 count as having no location. A toast warns, but the request still
        // goes out with 0.0 and 0.0.
        if (lat == 0 && lng == 0) {
            ToastUtil.show("未获取到当前位置信息，距离排序无效");
        }

        owner.params.add("sortBy", value);
        // The default sort maps to "", which drops the coordinates; "2", nearest distance, keeps
        // them.
        if ("".equals(value)) {
            owner.params.remove("latitude");
            owner.params.remove("longitude");
        } else {
            owner.params.add("latitude", String.valueOf(lat));
            owner.params.add("longitude", String.valueOf(lng));
        }

        owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
    }
}
