/*
 * Opens SearchActivity tagged with the WARNING search kind when the search field is tapped.
 * Request code 1 is the code WarningHomeFragment.onActivityResult checks before it reads
 * "key_word" back into the keyword filter.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;

final class SearchClickListener implements View.OnClickListener {
    final WarningHomeFragment owner;

    SearchClickListener(WarningHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getActivity(),
                SearchActivity.class);
        intent.putExtra("search", SearchEnum.WARNING);
        owner.startActivityForResult(intent, 1);
    }
}
