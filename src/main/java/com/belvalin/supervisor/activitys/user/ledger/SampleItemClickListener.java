/*
 * Opens SampleInfoActivity for a tapped sample row. The row is read from the fragment's adapter by
 * the clicked position and cast to Sample, and its sample id is passed under the extra key "id".
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.user.ledger.Sample;

final class SampleItemClickListener implements AdapterView.OnItemClickListener {
    final SampleListFragment fragment;

    SampleItemClickListener(final SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        final Intent intent = new Intent(fragment.getActivity(), SampleInfoActivity.class);
        // A non-Sample item at this position throws ClassCastException before any activity starts.
        final Sample data = (Sample) fragment.adapter.getItem(position);
        intent.putExtra("id", data.getSampleId());
        fragment.startActivity(intent);
    }
}
