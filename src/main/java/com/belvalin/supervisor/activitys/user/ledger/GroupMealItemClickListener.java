/*
 * Opens the group meal detail screen for a tapped row. The row's GroupMeal is read from the
 * fragment's adapter at the clicked position, and its id is sent along under the extra key "id".
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.entity.user.ledger.GroupMeal;

final class GroupMealItemClickListener implements AdapterView.OnItemClickListener {
    final GroupMealFragment fragment;

    GroupMealItemClickListener(final GroupMealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        final Intent intent = new Intent(fragment.getActivity(), GroupMealInfoActivity.class);
        // The cast assumes the adapter holds GroupMeal objects; any other type at this position
        // throws ClassCastException before the activity starts.
        final GroupMeal data = (GroupMeal) fragment.adapter.getItem(position);
        intent.putExtra("id", data.getId());
        fragment.startActivity(intent);
    }
}
