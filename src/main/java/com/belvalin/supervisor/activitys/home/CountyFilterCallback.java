/*
 * Applies the county pick from the county popup to the fragment's shared params, then reloads the
 * active list. A value that contains ";" sets countyId from its part before the first ";" and
 * drops streetId. Any other value sets streetId and drops countyId, so each pick sends at most one
 * of the two keys.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;

final class CountyFilterCallback implements DialogCallback {
    final WarningHomeFragment owner;
    private final int position;

    CountyFilterCallback(WarningHomeFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCancel() {
        owner.gridAdapter.setSelectedIndex(-1);
        owner.gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String value, String key) {
        owner.gridAdapter.setItem(position, key);
        owner.gridAdapter.notifyDataSetChanged();
        if (value.contains(";")) {
            // For "310;x" countyId becomes "310". An empty part before ";", as in ";x", removes
            // countyId instead.
            String param = value.split(";")[0];
            owner.params.remove("streetId");
            if (TextUtils.isEmpty(param)) {
                owner.params.remove("countyId");
            } else {
                owner.params.put("countyId", param);
            }
            owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
        } else {
            owner.params.remove("countyId");
            if (TextUtils.isEmpty(value)) {
                owner.params.remove("streetId");
            } else {
                owner.params.put("streetId", value);
            }
            owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
        }
    }
}
