/*
 * Receives notice-list responses for InteractionListFragment. It replaces rows on page 1, appends
 * them on later pages, and ends the pull-to-refresh state after both success and error.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.Notice;
import com.belvalin.supervisor.entity.interaction.NoticeBody;
import com.belvalin.supervisor.entity.interaction.NoticeResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class NoticeResponseCallback implements ResponseCallback {

	final InteractionListFragment fragment;

	NoticeResponseCallback(InteractionListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		NoticeBody body = ((NoticeResponse) response).getBody();
		// A missing body or result list changes no rows but still ends the refresh.
		if (null != body) {
			List<Notice> items = body.getResultList();
			if (null != items) {

				// On a later page an empty result means paging went past the end, so pageIndex
				// steps back to the last page with rows. For example, an empty page 4 leaves it at
				// 3.
				if (this.fragment.pageIndex == 1) {
					this.fragment.listAdapter.clear();
				} else if (items.size() == 0) {
					// 最后一页
					this.fragment.pageIndex--;
				}

				this.fragment.listAdapter.addItems(items);
				this.fragment.listAdapter.notifyDataSetChanged();
			}
		}
		if (fragment.listView != null) {
			fragment.listView.onRefreshComplete();
		}
	}

	@Override
	public final void onError(String msg) {
		ToastUtil.show(msg);
		// A failed later page rolls pageIndex back by one; page 1 is never taken below 1.
		if (fragment.pageIndex > 1) {
			--fragment.pageIndex;
		}
		if (fragment.listView != null) {
			fragment.listView.onRefreshComplete();
		}
	}

}
