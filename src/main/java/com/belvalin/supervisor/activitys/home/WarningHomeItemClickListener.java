/*
 * Opens the detail screen for the tapped warning row. The activity class is chosen by currentIndex
 * from the fragment's activityClasses, so each category opens its own screen. The intent carries
 * the row's company id and name plus the WARNING search kind.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.entity.warning.Warning;

final class WarningHomeItemClickListener implements AdapterView.OnItemClickListener {
    final WarningHomeFragment owner;

    WarningHomeItemClickListener(WarningHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(owner.getActivity(),
                owner.activityClasses[owner.currentIndex]);
        Warning item = owner.listAdapters[owner.currentIndex].getItem(position);
        intent.putExtra("id", item.getCompanyId());
        intent.putExtra("name", item.getCompanyName());
        intent.putExtra("search", SearchEnum.WARNING);
        owner.startActivity(intent);
    }
}
