/*
 * Reacts to the publish-date dialog of a guide list fragment. Cancelling clears the highlighted
 * filter cell. A choice rewrites that cell's label and the date parameters on the fragment's
 * request, then reloads from page 1.
 */
package com.belvalin.supervisor.activitys.home;

import android.text.TextUtils;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;

final class DateFilterCallback implements DialogCallback {

	final GuideListFragment fragment;

	private final int index;

	DateFilterCallback(GuideListFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onCancel() {
		this.fragment.filterAdapter.setSelectedIndex(-1);
		this.fragment.filterAdapter.notifyDataSetChanged();
	}

	@Override
	public final void showMessage(String beginDate, String endDate) {
		VolleyParams param = this.fragment.request.getParams();

		// An empty begin date means no date limit, so the label goes back to the publish-date
		// text, both date parameters are removed and publishDateMenu is cleared.
		if (TextUtils.isEmpty(beginDate)) {
			// 如果是查询所有，重置日期按钮的lable
			this.fragment.filterAdapter.setItem(index, fragment.getString(R.string.publish_date));
			// 并且清除参数
			param.remove("beginDate");
			param.remove("endDate");

			this.fragment.publishDateMenu = null;
		} else {
			// 显示限定的结束日期
			this.fragment.filterAdapter.setItem(index, endDate);

			param.put("beginDate", beginDate);
			// The endDate sent is the day after the chosen end date. When addOneDay returns empty,
			// no endDate is put, so any endDate already in the parameters stays.
			String realEndDate = CommonUtils.addOneDay(endDate);
			if (!TextUtils.isEmpty(realEndDate)) {
				param.put("endDate", realEndDate);
			}
		}

		this.fragment.filterAdapter.notifyDataSetChanged();

		// Filters change the result set, so paging restarts at 1 rather than continuing from the
		// old position.
		this.fragment.pageNumber = 1;
		this.fragment.loadPage(this.fragment.pageNumber);
	}

}
