/*
 * Applies the publish-date calendar choice to the disposal list: an empty str clears beginDate and
 * endDate and restores the cell label, otherwise str becomes beginDate, str2 labels the cell and a
 * value derived from str2 becomes endDate, then the list reloads from page 1.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class PublishDateFilterCallback implements DialogCallback {
    private final int position;
    final DisposalListFragment fragment;

    PublishDateFilterCallback(DisposalListFragment disposalListFragment, int i) {
        this.fragment = disposalListFragment;
        this.position = i;
    }

    @Override
    public final void onCancel() {
        this.fragment.filterAdapter.setSelectedIndex(-1);
        this.fragment.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showMessage(String str, String str2) {
        VolleyParams params = fragment.request.getParams();

        // an empty start date means there is no restriction
        if (TextUtils.isEmpty(str)) {
            fragment.filterAdapter.setItem(position, fragment.getString(R.string.publish_date));
            params.remove("beginDate");
            params.remove("endDate");
            // Nulling the field makes DisposalFilterClickListener create and init a new calendar
            // on the next tap.
            fragment.publishDateMenu = null;
        } else {
            fragment.filterAdapter.setItem(position, str2);
            params.put("beginDate", str);
            String plusOneDay = CommonUtils.addOneDay(str2);
            // Set only when addOneDay returns text; an empty result leaves any endDate from an
            // earlier choice in params.
            if (!TextUtils.isEmpty(plusOneDay))
                params.put("endDate", plusOneDay);
        }
        fragment.filterAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        fragment.loadPage(fragment.pageNumber);
    }
}
