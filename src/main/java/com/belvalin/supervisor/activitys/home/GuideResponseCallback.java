/*
 * Applies guide list responses to GuideListFragment, using pageNumber to choose between replacing
 * and appending, and ends the refresh animation on success and on error.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.guide.Guide;
import com.belvalin.supervisor.entity.interaction.guide.GuideBody;
import com.belvalin.supervisor.entity.interaction.guide.GuideResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class GuideResponseCallback implements ResponseCallback {
    final GuideListFragment fragment;

    GuideResponseCallback(GuideListFragment guideListFragment) {
        this.fragment = guideListFragment;
    }

    @Override
    public final void onSuccess(FdResponse fdResponse) {
        GuideBody body = ((GuideResponse) fdResponse).getBody();
        // A null body or null result list leaves the items and pageNumber as they are; only the
        // refresh is completed.
        if (body != null) {
            List<Guide> resultList = body.getResultList();
            if (resultList != null) {
                // Page 1 clears first so reloads and new filters replace the list; an empty later
                // page undoes the pull-up's increment, e.g. pageNumber 4 with no rows goes back to
                // 3 so the next pull-up asks for 4 again.
                if (this.fragment.pageNumber == 1) {
                    this.fragment.guideAdapter.clear();
                } else if (resultList.size() == 0) {
                    this.fragment.pageNumber--;
                }
                this.fragment.guideAdapter.addItems(resultList);
                this.fragment.guideAdapter.notifyDataSetChanged();
            }
        }
        if (this.fragment.listView != null) {
            this.fragment.listView.onRefreshComplete();
        }
    }

    @Override
    public final void onError(String str) {
        // Errors show a toast and step a later page back, so the next pull-up asks for it again.
        ToastUtil.show(str);
        if (this.fragment.pageNumber > 1) {
            --this.fragment.pageNumber;
        }
        if (this.fragment.listView != null) {
            this.fragment.listView.onRefreshComplete();
        }
    }
}
