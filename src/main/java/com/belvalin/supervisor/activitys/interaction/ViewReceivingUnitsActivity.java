/*
 * Lists the units that received one notice content as a paged pull-to-refresh list, filtered by
 * receiving date, by receive status and by a keyword from the search screen. Filters go into
 * params, and loadPage then reloads from page 1. The Receiving listeners and callbacks reach the
 * package-visible fields and the static helpers. The id in the URL comes from AppApplication's tab
 * index rather than from the intent.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;

import com.android.volley.Request;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.interaction2.ReceiveUnitAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.ReceiveUnitResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewReceivingUnitsActivity extends BaseSearchActivity {

    /**
     * Given to the request in onCreate; updateFilter and onActivityResult edit it before each
     * reload.
     */
    final VolleyParams params = new VolleyParams();
    PullToRefreshListView listView;
    FilterAdapter filterAdapter;
    ReceiveUnitAdapter receivingAdapter;
    RequestBuilder<ReceiveUnitResponse> request;
    CalendarPopup filterPopup;
    SingleMapPopup optionPopup;
    Map<String, String> filterOptions;
    GridView filterGrid;
    /**
     * Filter and keyword changes reset it to 1.
     */
    int page = 1;
    private int disposalId;
    private ResponseCallback<ReceiveUnitResponse> callback = new ReceivingUnitsCallback(this);

    final void loadPage(int page) {

        // The path carries disposalId, the page argument and a constant 10; filters are not part
        // of it.
        String url = "https://api.example/fdAppSupervisor/gov/notice/queryContentReceiveById/" + disposalId + '/' + page + '/' + 10;
        request.execute(Request.Method.POST, url);
    }

    // Drops the date popup so it is created anew next time
    static void clearDatePopup(ViewReceivingUnitsActivity activity, CalendarPopup popup) {
        // After this, case 0 of showFilterPopup builds and inits a new CalendarPopup.
        activity.filterPopup = null;
    }

    // Sets or removes a filter parameter and reloads from the first page
    static void updateFilter(ViewReceivingUnitsActivity activity, String value, String key) {
        // For example, value "2" stores key=2, while an empty value removes key; both reload from
        // page 1.
        if (TextUtils.isEmpty(value)) {
            activity.params.remove(key);
        } else {
            activity.params.put(key, value);
        }
        activity.page = 1;
        activity.loadPage(activity.page);
    }

    // Shows the popup belonging to the tapped filter column
    static void showFilterPopup(ViewReceivingUnitsActivity activity, int position) {
        switch (position) {
            case 0:
                // The calendar popup is made lazily and kept until clearDatePopup drops it.
                if (activity.filterPopup == null) {
                    activity.filterPopup = new CalendarPopup(activity);
                    activity.filterPopup.init();
                }
                activity.filterPopup.show(activity.filterGrid, 0, 0);
                // Marks the tapped column as selected and redraws the grid so the highlight shows
                // while the popup is open.
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.filterPopup.setCallback(new ReceivingDateFilterCallback(activity, position));
                break;
            case 1:
                // The status popup is created and given filterOptions once, then reused.
                if (activity.optionPopup == null) {
                    activity.optionPopup = new SingleMapPopup(activity);
                    activity.optionPopup.setData(activity.filterOptions);
                }
                activity.optionPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                // Each tap binds a fresh callback holding the current position.
                activity.optionPopup.setListener(new ReceivingStatusFilterCallback(activity, position));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the application-wide tab index, not from an intent extra.
        disposalId = AppApplication.getInstance().getTabIndex();


        filterOptions = new LinkedHashMap<>();

        // Label to value in insertion order: the all_status entry maps to an empty value, and the
        // other two map to "2" and "1".
        filterOptions.put(getString(R.string.all_status), "");
        filterOptions.put(getString(R.string.have_received), "2");
        filterOptions.put(getString(R.string.waiting_received), "1");


        receivingAdapter = new ReceiveUnitAdapter(this);
        filterAdapter = new FilterAdapter(this);
        request = new RequestBuilder<>();
        request.setParams(params);
        request.setResponseType(ReceiveUnitResponse.class);
        request.setCallback(callback);

        listView = (PullToRefreshListView) findViewById(R.id.listview);
        filterGrid = (GridView) findViewById(R.id.gridview);

        leftImage.setImageResource(R.drawable.back);

        // Column 0 is receiving_date and column 1 is all_status, the same order that
        // showFilterPopup switches on.
        String[] items = {getString(R.string.receiving_date), getString(R.string.all_status)};
        filterAdapter.setItems(items);

        filterGrid.setNumColumns(items.length);

        filterGrid.setAdapter(filterAdapter);
        searchEdit.setHint("请输入单位名称");

        listView.setAdapter(receivingAdapter);

        // First load: page 1, with no filter or keyword yet.
        loadPage(page);

        searchEdit.setOnClickListener(new ReceivingSearchClickListener(this));
        filterGrid.setOnItemClickListener(new ReceivingItemClickListener(this));
        listView.setOnRefreshListener(new ReceivingRefreshListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_unit_search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are only logged; the current filters and list stay as they
        // are.
        if (resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        // Request code 1 is the code this screen checks for the search result, and the keyword
        // arrives under "key_word".
        if (requestCode == 1) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            if (TextUtils.isEmpty(keyword)) params.remove("keyword");
            else params.put("keyword", keyword);
            page = 1;
            loadPage(page);
        }
    }
}
