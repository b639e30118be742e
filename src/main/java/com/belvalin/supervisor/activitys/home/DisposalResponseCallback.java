/*
 * Applies list responses to DisposalListFragment, using its pageNumber to decide between replacing
 * and appending, and ends the pull-to-refresh animation whether the request succeeded or failed.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.disposal.Disposal;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalBody;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class DisposalResponseCallback implements ResponseCallback {
    final DisposalListFragment fragment;

    DisposalResponseCallback(DisposalListFragment disposalListFragment) {
        this.fragment = disposalListFragment;
    }

    @Override
    public final void onSuccess(FdResponse fdResponse) {
        DisposalResponse disposalResponse = (DisposalResponse) fdResponse;
        DisposalBody body = disposalResponse.getBody();
        List<Disposal> resultList;
        // A null body or null result list leaves the adapter and pageNumber untouched; only the
        // refresh is completed.
        if (body != null) {
            resultList = body.getResultList();
            if (resultList != null) {
                // Page 1 clears first so a reload replaces the list; an empty later page undoes
                // the pull-up's increment. Example: pull-up moves pageNumber from 2 to 3, page 3
                // returns nothing, pageNumber goes back to 2 and the next pull-up requests page 3
                // again.
                if (this.fragment.pageNumber == 1) {
                    this.fragment.disposalAdapter.clear();
                } else if (resultList.size() == 0) {
                    this.fragment.pageNumber--;
                }
                this.fragment.disposalAdapter.addItems(resultList);
                this.fragment.disposalAdapter.notifyDataSetChanged();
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
