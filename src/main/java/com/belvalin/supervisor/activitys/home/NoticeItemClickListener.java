/*
 * Opens InteractionDetailActivity for a tapped notice in InteractionListFragment's list, passing
 * the fragment's tab index and the notice id.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.interaction.InteractionDetailActivity;
import com.belvalin.supervisor.entity.interaction.Notice;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {

	final InteractionListFragment owner;

	NoticeItemClickListener(InteractionListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
		Intent intent = new Intent(owner.context, InteractionDetailActivity.class);

		// Assumes listAdapter holds a Notice at the tapped position; any other item type fails the
		// cast.
		Notice notice = (Notice) owner.listAdapter.getItem(position);
		int noticeId = notice.getId();
		intent.putExtra("index", owner.tabIndex);
		intent.putExtra("special_notice_id", noticeId);
		owner.startActivity(intent);
	}
}
