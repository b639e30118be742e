/*
 * Passes a tapped tab row's position straight to LedgerInfoActivity.selectTab, which decides what
 * the tap does.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.view.View;
import android.widget.AdapterView;

final class LedgerItemClickListener implements AdapterView.OnItemClickListener {
    final LedgerInfoActivity activity;

    LedgerItemClickListener(final LedgerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.selectTab(position);
    }
}
