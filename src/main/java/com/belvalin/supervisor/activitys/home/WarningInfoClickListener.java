/*
 * Handles a click on a map marker's info window; getInfoWindow builds it with the Warning stored
 * on that marker. It opens the same per-category detail activity as a list-row tap, passing
 * company id, name and the WARNING search kind. A null warning makes the click do nothing.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;

import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.entity.warning.Warning;

final class WarningInfoClickListener implements View.OnClickListener {
    final WarningHomeFragment owner;
    private final Warning warning;

    WarningInfoClickListener(WarningHomeFragment owner, Warning warning) {
        this.owner = owner;
        this.warning = warning;
    }

    @Override
    public void onClick(View v) {
        if (warning != null) {
            Intent intent = new Intent(owner.getActivity(), owner.activityClasses[owner.currentIndex]);
            intent.putExtra("id", warning.getCompanyId());
            intent.putExtra("name", warning.getCompanyName());
            intent.putExtra("search", SearchEnum.WARNING);
            owner.startActivity(intent);
        }
    }
}
