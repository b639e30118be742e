/*
 * Holds the title, publish, feedback and status views of one disposal row, filled once at
 * inflation.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.widget.TextView;

final class DisposalViewHolder {
    final DisposalAdapter adapter;
    TextView contentView;
    TextView publishView;
    TextView feedbackView;
    TextView statusView;

    DisposalViewHolder(DisposalAdapter adapter) {
        this.adapter = adapter;
    }
}
