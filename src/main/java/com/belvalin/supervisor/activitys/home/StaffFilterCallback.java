/*
 * Handles the category pick from grid cell 0. The value is the index string that onCreate stored
 * for each title, and picking a different index swaps the list to that category's adapter and
 * loader.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.DialogCallback;

final class StaffFilterCallback implements DialogCallback {
    final WarningHomeFragment owner;
    private final int position;

    StaffFilterCallback(WarningHomeFragment owner, int position) {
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
        // The value is "0", "1" or "2" from categoryOptions. Picking the category that is already
        // active only relabels the cell and loads nothing.
        int index = Integer.parseInt(value);
        if (owner.currentIndex != index) {
            // The count is blanked and the new adapter emptied before currentIndex moves, so the
            // new category shows empty until its loader reports.
            owner.countView.setText("");
            owner.listAdapters[index].clear();
            owner.listView.setAdapter(owner.listAdapters[index]);
            owner.currentIndex = index;
            owner.loaders[owner.currentIndex].execute(owner.urls[owner.currentIndex]);
        }
    }
}
