/*
 * Receives the disposal-state popup's result: relabels the filter cell with the chosen label, sets
 * or removes the status parameter on the fragment's request and reloads from page 1; cancelling
 * only clears the cell highlight.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;

/**
 * Applies the disposal-state choice. Here str is the label and str2 the value, the reverse of
 * DisposalUnitFilterCallback. The placeholder's empty value removes "status".
 */
final class DisposalStatusFilterCallback implements DialogCallback {
    private final int position;
    final DisposalListFragment fragment;

    DisposalStatusFilterCallback(DisposalListFragment disposalListFragment, int i) {
        this.fragment = disposalListFragment;
        this.position = i;
    }

    @Override
    public final void onCancel() {
        // -1 selects no cell, undoing the highlight set when the popup was opened.
        this.fragment.filterAdapter.setSelectedIndex(-1);
        this.fragment.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String str, String str2) {
        fragment.filterAdapter.setItem(position, str);
        fragment.filterAdapter.notifyDataSetChanged();
        VolleyParams params = fragment.request.getParams();
        if (TextUtils.isEmpty(str2))
            params.remove("status");
        else
            params.put("status", str2);
        // Reset so the response replaces the list rather than appending filtered rows to the old
        // ones.
        fragment.pageNumber = 1;
        fragment.loadPage(fragment.pageNumber);
    }
}
