/*
 * Handles taps on the three-column filter bar of the guide list: position 0 opens the publish-date
 * calendar, 1 the publish-unit list and 2 the reply-state list, matching the label order in
 * GuideListFragment.onCreateView. Each popup is created on first tap, filled from the fragment's
 * option map, stored on the fragment and reused; every tap shows it under filterGrid, highlights
 * the cell and attaches a fresh callback carrying the position.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;

final class GuideFilterClickListener implements AdapterView.OnItemClickListener {
    final GuideListFragment fragment;

    GuideFilterClickListener(GuideListFragment guideListFragment) {
        this.fragment = guideListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        switch (position) {
            case 0:
                if (this.fragment.publishDateMenu == null) {
                    this.fragment.publishDateMenu = new CalendarPopup(this.fragment.getActivity());
                    // init() runs only when the calendar is created; DateFilterCallback gets the
                    // position so it can relabel this cell.
                    this.fragment.publishDateMenu.init();
                }
                this.fragment.publishDateMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                this.fragment.publishDateMenu.setCallback(new DateFilterCallback(this.fragment, position));
                return;
            case 1:
                if (this.fragment.unitMenu == null) {
                    this.fragment.unitMenu = new SingleMapPopup(this.fragment.getActivity());
                    // Options are set only when the popup is created; a popup kept from an earlier
                    // tap is shown as it is.
                    this.fragment.unitMenu.setData(this.fragment.unitOptions);
                }
                this.fragment.unitMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                this.fragment.unitMenu.setListener(new GuideCompanyTypeFilterCallback(this.fragment, position));
                return;
            case 2:
                // Same create-once pattern as the unit list, fed with replyStateOptions.
                if (this.fragment.replyStateMenu == null) {
                    this.fragment.replyStateMenu = new SingleMapPopup(this.fragment.getActivity());
                    this.fragment.replyStateMenu.setData(this.fragment.replyStateOptions);
                }
                this.fragment.replyStateMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                this.fragment.replyStateMenu.setListener(new GuideReplyStatusFilterCallback(this.fragment, position));
                return;
            default:
                return;
        }
    }
}
