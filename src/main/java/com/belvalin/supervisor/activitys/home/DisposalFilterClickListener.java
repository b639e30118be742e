/*
 * Handles taps on the four-column filter bar of the disposal list: each handled position opens its
 * popup under filterGrid, highlights that cell through filterAdapter, and attaches a callback that
 * carries the position so the choice can relabel the same cell and reload the list. Positions 0 to
 * 3 follow the label order set in DisposalListFragment.onCreateView: publish date, feedback
 * deadline, publish unit, disposal state. Popups are stored on the fragment and reused across
 * taps; a date callback may null its calendar field, which makes the next tap here build a fresh
 * one.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;

final class DisposalFilterClickListener implements AdapterView.OnItemClickListener {
    final DisposalListFragment fragment;

    DisposalFilterClickListener(DisposalListFragment disposalListFragment) {
        this.fragment = disposalListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        switch (position) {
            case 0:
                // Built lazily on the first tap; init() runs only when the calendar is created,
                // not on later taps.
                if (this.fragment.publishDateMenu == null) {
                    this.fragment.publishDateMenu = new CalendarPopup(this.fragment.getActivity());
                    this.fragment.publishDateMenu.init();
                }
                this.fragment.publishDateMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                // The callback is set after show() and replaced on every tap, so it carries the
                // position of the latest tap.
                this.fragment.publishDateMenu.setCallback(new PublishDateFilterCallback(this.fragment, position));
                return;
            case 1:
                if (this.fragment.feedbackDateMenu == null) {
                    this.fragment.feedbackDateMenu = new CalendarPopup(this.fragment.getActivity());
                    this.fragment.feedbackDateMenu.init();
                }
                this.fragment.feedbackDateMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                this.fragment.feedbackDateMenu.setCallback(new FeedbackDeadlineFilterCallback(this.fragment, position));
                return;
            case 2:
                // The unit popup is created in onCreateView, not here; when it is null the tap
                // neither opens anything nor highlights the cell.
                if (this.fragment.unitMenu != null) {
                    this.fragment.unitMenu.show(this.fragment.filterGrid, 0, 0);
                    this.fragment.filterAdapter.setSelectedIndex(position);
                    this.fragment.filterAdapter.notifyDataSetChanged();
                    this.fragment.unitMenu.setListener(new DisposalUnitFilterCallback(this.fragment, position));
                    return;
                }
                return;
            case 3:
                // statusMenu gets statusOptions, the disposal-state choices, only when it is first
                // created.
                if (this.fragment.statusMenu == null) {
                    this.fragment.statusMenu = new SingleMapPopup(this.fragment.getActivity());
                    this.fragment.statusMenu.setData(this.fragment.statusOptions);
                }
                this.fragment.statusMenu.show(this.fragment.filterGrid, 0, 0);
                this.fragment.filterAdapter.setSelectedIndex(position);
                this.fragment.filterAdapter.notifyDataSetChanged();
                this.fragment.statusMenu.setListener(new DisposalStatusFilterCallback(this.fragment, position));
                return;
            default:
                return;
        }
    }
}
