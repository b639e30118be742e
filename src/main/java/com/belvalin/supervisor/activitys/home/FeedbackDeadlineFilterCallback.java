/*
 * Applies the feedback-deadline calendar choice to the disposal list: an empty str clears
 * beginDate2 and endDate2 and restores the cell label, otherwise str becomes beginDate2, str2
 * labels the cell and a value derived from str2 becomes endDate2, and the list then reloads from
 * page 1.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class FeedbackDeadlineFilterCallback implements DialogCallback {
    private final int position;
    final DisposalListFragment fragment;

    FeedbackDeadlineFilterCallback(DisposalListFragment disposalListFragment, int i) {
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
        if (TextUtils.isEmpty(str)) {
            fragment.filterAdapter.setItem(position, fragment.getString(R.string.feedback_deadline));
            params.remove("beginDate2");
            params.remove("endDate2");
            // Dropping the popup makes DisposalFilterClickListener build and init a new
            // CalendarPopup on the next tap instead of reusing this one.
            fragment.feedbackDateMenu = null;
        } else {
            fragment.filterAdapter.setItem(position, str2);
            params.put("beginDate2", str);
            String plusOneDay = CommonUtils.addOneDay(str2);
            // endDate2 is set only when addOneDay returns text; otherwise any endDate2 from an
            // earlier choice stays in params.
            if (!TextUtils.isEmpty(plusOneDay))
                params.put("endDate2", plusOneDay);
        }
        fragment.filterAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        fragment.loadPage(fragment.pageNumber);
    }
}
