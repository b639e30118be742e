/*
 * Handles taps in the right list of CompanyTypePopup. It closes the popup first, then reports the
 * tapped row's id and name through notifySelected.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.companytype.Childs;

final class TwoLevelRightItemListener implements AdapterView.OnItemClickListener {

    final CompanyTypePopup popup;

    TwoLevelRightItemListener(CompanyTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
        popup.dismiss();
        // Row 0 is the copy of the parent body, so its id is sent together with the left position:
        // body id 12 picked at left row 3 gives "12;3". Any other row sends the child id alone,
        // such as "57".
        if (position == 0) {
            Childs childs = (Childs) popup.rightAdapter.getItem(position);
            CompanyTypePopup.notifySelected(popup, (new StringBuilder()).append(
                    childs.getId()).append(";").append(popup.selectedId).toString(),
                    childs.getName());
        } else {
            Childs childs = (Childs) popup.rightAdapter.getItem(position);
            CompanyTypePopup.notifySelected(popup, (new StringBuilder()).append(childs.getId())
                    .toString(), childs.getName());
        }
        popup.rightAdapter.notifyDataSetChanged();
    }
}
