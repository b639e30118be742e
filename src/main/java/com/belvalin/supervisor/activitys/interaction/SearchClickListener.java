/*
 * Opens SearchActivity from the search box, tagged with SearchEnum.VIEW_STOTED_UNIT under the
 * "search" extra.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class SearchClickListener implements View.OnClickListener {

    final ViewStoredUnitActivity activity;

    SearchClickListener(ViewStoredUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search", SearchEnum.VIEW_STOTED_UNIT);
        // Request code 1 is the code that ViewStoredUnitActivity.onActivityResult checks before
        // reading the keyword.
        activity.startActivityForResult(intent, 1);
    }
}
