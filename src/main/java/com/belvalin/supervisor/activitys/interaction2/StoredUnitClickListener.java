package com.belvalin.supervisor.activitys.interaction2;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.interaction.ViewStoredUnitActivity;
import com.belvalin.supervisor.entity.interaction.disposal.ViewResult;

/**
 * Opens ViewStoredUnitActivity for the row's material id. adapter.context must be an Activity,
 * because no new-task flag is added.
 */
final class StoredUnitClickListener implements View.OnClickListener {
    final ViewResultAdapter adapter;
    private final ViewResult viewResult;

    StoredUnitClickListener(ViewResultAdapter adapter, ViewResult viewResult) {
        this.adapter = adapter;
        this.viewResult = viewResult;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ViewStoredUnitActivity.class);
        intent.putExtra("interaction_detail_id", viewResult.getId());
        adapter.context.startActivity(intent);
    }
}
