/*
 * Caches the seven text views and the storage button of one result row, looked up once by
 * ViewResultAdapter when the row is first inflated.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.Button;
import android.widget.TextView;

final class ViewResultViewHolder {
    final ViewResultAdapter adapter;
    TextView nameView;
    TextView batchView;
    TextView manufactureView;
    TextView notInvolvedView;
    TextView notResponseView;
    TextView siteStorageView;
    TextView returnedPurchaseView;
    Button viewStorageButton;

    ViewResultViewHolder(ViewResultAdapter adapter) {
        this.adapter = adapter;
    }
}
