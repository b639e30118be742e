/*
 * Applies the agency picked in the agency popup to the fragment's shared request params, then
 * reloads the active warning list. A value that contains ";" sets supervisorArea from its part
 * before the first ";" and drops supervisorBranch. Any other value sets supervisorBranch and drops
 * supervisorArea, so each pick sends at most one of the two keys.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;

final class AgencyFilterCallback implements DialogCallback {
    final WarningHomeFragment owner;
    private final int position;

    AgencyFilterCallback(WarningHomeFragment owner, int position) {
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
        // The grid cell for this position is relabelled with the second argument, while the first
        // drives the filter.
        owner.gridAdapter.setItem(position, key);
        owner.gridAdapter.notifyDataSetChanged();
        if (value.contains(";")) {
            // For "12;x" the area is "12". For ";x" the part before ";" is empty, so
            // supervisorArea is removed and no agency filter is sent.
            String param = value.split(";")[0];
            owner.params.remove("supervisorBranch");
            if (TextUtils.isEmpty(param)) {
                owner.params.remove("supervisorArea");
            } else {
                owner.params.put("supervisorArea", param);
            }
            owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
        } else {
            owner.params.remove("supervisorArea");
            if (TextUtils.isEmpty(value)) {
                owner.params.remove("supervisorBranch");
            } else {
                owner.params.put("supervisorBranch", value);
            }
            owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
        }
    }
}
