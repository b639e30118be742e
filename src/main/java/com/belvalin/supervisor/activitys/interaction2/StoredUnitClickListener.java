package com.belvalin.supervisor.activitys.interaction2;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.interaction.ViewStoredUnitActivity;

/**
 * Opens ViewStoredUnitActivity with no extras. adapter.context must be an Activity, because no
 * new-task flag is added.
 */
final class StoredUnitClickListener implements View.OnClickListener {
    final ViewResultAdapter adapter;

    StoredUnitClickListener(ViewResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ViewStoredUnitActivity.class);
        adapter.context.startActivity(intent);
    }
}
