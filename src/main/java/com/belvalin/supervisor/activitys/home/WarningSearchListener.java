/*
 * Click listener that opens the search screen in warning mode from the warning activity and waits
 * for its result.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant;

final class WarningSearchListener implements View.OnClickListener {

    final WarningActivitys activity;


    WarningSearchListener(WarningActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search", SearchConstant.SearchEnum.WARNING);
        // Request code 1 brings the search result back to the activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

}
