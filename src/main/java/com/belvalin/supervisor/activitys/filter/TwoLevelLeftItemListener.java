/*
 * Handles taps in the left list of CompanyTypePopup. Row 0 closes the popup and reports an empty
 * id with that row's name. Any other row becomes the selection, and the right list is refilled
 * with a copy of that row followed by its children.
 */
package com.belvalin.supervisor.activitys.filter;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.companytype.Body;
import com.belvalin.supervisor.entity.companytype.Childs;

import java.util.List;

final class TwoLevelLeftItemListener implements AdapterView.OnItemClickListener {

    final CompanyTypePopup popup;

    TwoLevelLeftItemListener(CompanyTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
        popup.selectedLeft = position;
        if (position != 0) {
            // selectedId stores the left-list position, not the body id; TwoLevelRightItemListener
            // appends it to the first right row's id.
            popup.selectedId = position;
            popup.leftAdapter.setSelectedPosition(position);
            popup.leftAdapter.notifyDataSetChanged();
            popup.rightAdapter.clear();
            Body body = (Body) popup.leftAdapter.getItem(position);
            // Example: a body with three children gives four right rows, the body copy at 0 and
            // the children at 1 to 3.
            Childs childs = new Childs();
            childs.setId(body.getId());
            childs.setName(body.getName());
            popup.rightAdapter.addItem(childs);
            List<Childs> child = body.getChilds();
            // A body with no children still gets its own copy as the only right row.
            for (int i = 0; child != null && i < child.size(); i++) {
                Childs child2 = child.get(i);
                popup.rightAdapter.addItem(child2);
            }
        } else {
            popup.rightAdapter.clear();
            popup.rightAdapter.notifyDataSetChanged();
            popup.dismiss();
            Body danWei = (Body) popup.leftAdapter.getItem(position);
            CompanyTypePopup.notifySelected(popup, "", danWei.getName());
            return;
        }
        popup.rightAdapter.notifyDataSetChanged();
    }
}
