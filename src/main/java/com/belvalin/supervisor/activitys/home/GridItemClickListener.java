/*
 * Opens the filter popup for the tapped cell of the fragment's five-cell filter grid. Each tap
 * attaches a new callback that carries the cell position, so the callback can later relabel that
 * same cell. The category and sort popups are built on first tap from the fragment's option maps
 * and reused after that; the agency, county and type popups are the ones onCreate made. Cells 1 to
 * 4 also highlight their cell, and the callbacks' onCancel clears the highlight with -1.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.filter.SingleMapPopup;

final class GridItemClickListener implements AdapterView.OnItemClickListener {

    GridItemClickListener(WarningHomeFragment owner) {
        this.owner = owner;
    }

    final WarningHomeFragment owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions follow the label order set in onActivityCreated: 0 category, 1 agency, 2
        // county, 3 type, 4 sort.
        switch (position) {
            case 0:
                // Cell 0 opens its popup without highlighting the cell, unlike the other cells.
                if (owner.categoryPopup == null) {
                    owner.categoryPopup = new SingleMapPopup(owner
                            .getActivity());
                    owner.categoryPopup.setData(owner.categoryOptions);
                }
                owner.categoryPopup.show(owner.gridView, 0, 0);
                owner.categoryPopup.setListener(new StaffFilterCallback(owner,
                        position));
                break;
            case 1:
                // A tap on the agency or county cell does nothing while that popup is null.
                if (owner.agencyPopup != null) {
                    owner.agencyPopup.show(owner.gridView, 0, 0);
                    owner.gridAdapter.setSelectedIndex(position);
                    owner.gridAdapter.notifyDataSetChanged();
                    owner.agencyPopup.setListener(new AgencyFilterCallback(owner,
                            position));
                }
                break;
            case 2:
                if (owner.countyPopup != null) {
                    owner.countyPopup.show(owner.gridView, 0, 0);
                    owner.gridAdapter.setSelectedIndex(position);
                    owner.gridAdapter.notifyDataSetChanged();
                    owner.countyPopup.setListener(new CountyFilterCallback(owner, position));
                }
                break;

            case 3:
                // The type popup is used without a null check, so it relies on onCreate having
                // built it.
                owner.typePopup.show(owner.gridView, 0, 0);
                owner.gridAdapter.setSelectedIndex(position);
                owner.gridAdapter.notifyDataSetChanged();
                owner.typePopup.setCallback(new TypeFilterCallback(owner, position));
                break;

            case 4:
                if (owner.sortPopup == null) {
                    owner.sortPopup = new SingleMapPopup(owner
                            .getActivity());
                    owner.sortPopup.setData(owner.sortOptions);
                }
                owner.sortPopup.show(owner.gridView, 0, 0);
                owner.gridAdapter.setSelectedIndex(position);
                owner.gridAdapter.notifyDataSetChanged();
                owner.sortPopup.setListener(new WarningHomeSortCallback(owner, position));
                break;
        }
    }
}
