/*
 * Listens for guide messages on MessageBus and sets the row at the fragment's selectedPosition to
 * status 6, the value the reply-state filter sends for its replied option, then redraws the list.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.activitys.MessageListener;
import com.belvalin.supervisor.entity.interaction.guide.Guide;

final class GuideStatusCallback implements MessageListener {
    final GuideListFragment fragment;

    GuideStatusCallback(GuideListFragment guideListFragment) {
        this.fragment = guideListFragment;
    }

    @Override
    public final void onMessage() {
        // marks the selected item as replied
        ((Guide) this.fragment.guideAdapter.getItem(this.fragment.selectedPosition)).setStatus(6);
        this.fragment.guideAdapter.notifyDataSetChanged();
    }
}
