/*
 * Applies a date chosen in the calendar popup of filter column 1 of ViewStoredUnitActivity to the
 * beginDate and endDate request parameters, then reloads the list from page 1. Cancelling only
 * clears the column highlight.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class FilterEndDateCallback implements DialogCallback {
    final ViewStoredUnitActivity activity;
    private final int position;

    FilterEndDateCallback(ViewStoredUnitActivity activity, int position) {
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
            activity.filterAdapter.setItem(position, activity.getString(R.string.feedback_date));
            params.remove("beginDate");
            params.remove("endDate");

            // Dropping the popup makes ItemClickListener build and init a fresh CalendarPopup the
            // next time this column is tapped.
            activity.dateEndPopup = null;
        } else {
            activity.filterAdapter.setItem(position, complete);
            params.put("beginDate", msg);

            // endDate is whatever CommonUtils.addOneDay derives from the displayed text, and it is
            // put only when that result is non-empty.
            String msgTomorrow = CommonUtils.addOneDay(complete);
            if (!TextUtils.isEmpty(msgTomorrow)) params.put("endDate", msgTomorrow);
        }
        activity.filterAdapter.notifyDataSetChanged();
        activity.page = 1;
        activity.loadPage(activity.page);

    }
}
