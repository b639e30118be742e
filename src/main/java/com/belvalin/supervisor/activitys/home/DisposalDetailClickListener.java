/*
 * Opens the detail screen for a tapped row of the disposal list, passing that row's id under
 * "special_disposal_id"; the item is read from the fragment's disposalAdapter at the tapped
 * position.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.interaction.SpecialDisposalDetailActivity;
import com.belvalin.supervisor.entity.interaction.disposal.Disposal;

final class DisposalDetailClickListener implements AdapterView.OnItemClickListener {
    final DisposalListFragment fragment;

    DisposalDetailClickListener(DisposalListFragment disposalListFragment) {
        this.fragment = disposalListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        Intent intent = new Intent(this.fragment.context, SpecialDisposalDetailActivity.class);
        // The id comes from disposalAdapter at the clicked position, so list positions must line
        // up with that adapter's items.
        intent.putExtra("special_disposal_id", ((Disposal) this.fragment.disposalAdapter.getItem(position)).getId());
        this.fragment.startActivity(intent);
    }
}
