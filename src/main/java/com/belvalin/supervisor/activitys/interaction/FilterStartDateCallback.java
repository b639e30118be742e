/*
 * Handles the date filter of column 0 of ViewStoredUnitActivity. A chosen date sets beginDate2 and
 * endDate2. An empty result removes both and restores the receiving_date label. In every case the
 * list reloads from page 1.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class FilterStartDateCallback implements DialogCallback {

    final ViewStoredUnitActivity activity;
    private final int position;

    FilterStartDateCallback(ViewStoredUnitActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCancel() {
        activity.filterAdapter.setSelectedIndex(-1);
        activity.filterAdapter.notifyDataSetChanged();


    }
    @Override
    public final void showMessage(String msg, String complete) {
        VolleyParams params = activity.request.getParams();
        if (TextUtils.isEmpty(msg)) {
            // An empty msg means the date was cleared, so the column goes back to its default
            // label.
            activity.filterAdapter.setItem(position, activity.getString(R.string.receiving_date));
            params.remove("beginDate2");
            params.remove("endDate2");

            activity.dateStartPopup = null;
        } else {
            activity.filterAdapter.setItem(position, complete);
            params.put("beginDate2", msg);

            // Only a non-empty result of addOneDay is stored as endDate2; otherwise that key is
            // not touched here.
            String msgTomorrow = CommonUtils.addOneDay(complete);
            if (!TextUtils.isEmpty(msgTomorrow)) params.put("endDate2", msgTomorrow);
        }
        activity.filterAdapter.notifyDataSetChanged();
        activity.page = 1;
        activity.loadPage(activity.page);



    }
}
