/*
 * Applies the company type picked in the type popup. The second argument labels the grid cell, and
 * the first becomes companyTypeId. An empty key removes that filter so every type is fetched, and
 * the active loader then re-runs with the shared params.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;

final class TypeFilterCallback implements DialogCallback {
    final WarningHomeFragment owner;
    private final int position;

    TypeFilterCallback(WarningHomeFragment owner, int position) {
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
        owner.gridAdapter.setItem(position, value);
        owner.gridAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(key)) {
            owner.params.remove("companyTypeId");
        } else {
            owner.params.put("companyTypeId", key);
        }
        owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
    }
}
