/*
 * Applies the sort order picked in a MainLedgerInputActivity dialog. When a non-empty sort value
 * is chosen it attaches the device coordinates held by AppApplication; when the value is empty it
 * removes them. It then reloads ledgerPresenter with the shared queryParams.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.callback.DialogCallback;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * 主页条件排序回调接口
 */
final class MainLedgerInputSortCallback implements DialogCallback {

    final MainLedgerInputActivity activity;
    private final int index;

    MainLedgerInputSortCallback(MainLedgerInputActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onCancel() {
        activity.filterAdapter.setSelectedIndex(-1);
        activity.filterAdapter.notifyDataSetChanged();
    }

    /**
     * The label comes first and the value second. Unlike the other filters, this sets the
     * presenter's params and reloads it directly, without applyFilter.
     */
    @Override
    public final void showMessage(String key, String val) {
        activity.filterAdapter.setItem(index, key);
        activity.filterAdapter.notifyDataSetChanged();
        AppApplication application = AppApplication.getInstance();
        double latitude = application.getLatitude();
        double longitude = application.getLongitude();

        // Both coordinates at zero are read as no location fix. The warning is shown, but the
        // request below still runs.
        if (latitude == 0 && longitude == 0) {
            ToastUtil.show("未获取到当前位置信息，距离排序无效");
        }
        // sortBy is always written, even as an empty string; only the coordinate keys depend on
        // the value.
        activity.queryParams.add("sortBy", val);
        if ("".equals(val)) {
            activity.queryParams.remove("latitude");
            activity.queryParams.remove("longitude");
        } else {
            // With no fix, these are sent as 0.0.
            activity.queryParams.add("latitude", String.valueOf(latitude));
            activity.queryParams.add("longitude", String.valueOf(longitude));
        }
        // queryParams also holds the keys the filter callbacks set or removed, so this reload
        // applies the sort and the filters together.
        activity.ledgerPresenter.setParams(activity.queryParams);
        activity.ledgerPresenter.execute();
    }
}
