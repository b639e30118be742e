/*
 * Receives the publish-unit popup's result: str2 becomes the cell label and str the "areas"
 * parameter, removed when empty, then the list reloads from page 1; cancelling only clears the
 * cell highlight.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;

final class DisposalUnitFilterCallback implements DialogCallback {
    /**
     * Grid cell that was tapped, 2 for the unit filter in DisposalFilterClickListener, and the
     * cell relabelled on a choice.
     */
    private final int position;
    final DisposalListFragment fragment;

    DisposalUnitFilterCallback(DisposalListFragment disposalListFragment, int i) {
        this.fragment = disposalListFragment;
        this.position = i;
    }

    @Override
    public final void onCancel() {
        this.fragment.filterAdapter.setSelectedIndex(-1);
        this.fragment.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String str, String str2) {
        fragment.filterAdapter.setItem(position, str2);
        fragment.filterAdapter.notifyDataSetChanged();
        VolleyParams params = fragment.request.getParams();
        if (TextUtils.isEmpty(str))
            params.remove("areas");
        else
            params.put("areas", str);
        fragment.pageNumber = 1;
        fragment.loadPage(fragment.pageNumber);

    }
}
