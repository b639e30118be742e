/*
 * Lists the businesses involved in one special disposal as a paged pull-to-refresh list with a
 * two-column filter bar (feedback date and disposal situation) and a keyword search. Every filter
 * writes into params and then calls loadPage from page 1. The refresh, search and grid listeners
 * and the two filter callbacks act through the package-visible fields and the static helpers. The
 * date popup is created on demand and dropped through clearDatePopup, while the status popup is
 * built once with filterOptions.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;

import com.android.volley.Request;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.interaction2.ViewBusinessAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewInvolveBusinessActivity extends BaseSearchActivity {
    /**
     * Passed to the request in onCreate; updateFilter and onActivityResult change it before each
     * reload.
     */
    final VolleyParams params = new VolleyParams();
    FilterAdapter filterAdapter;
    ViewBusinessAdapter businessAdapter;
    RequestBuilder<ViewBusinessResponse> request;
    PullToRefreshListView listView;
    CalendarPopup filterPopup;
    SingleMapPopup optionPopup;
    Map<String, String> filterOptions;
    GridView filterGrid;
    /**
     * Current page, starting at 1; every filter or keyword change resets it to 1 before loading.
     */
    int page = 1;
    private int disposalId;
    private ResponseCallback<ViewBusinessResponse> callback = new InvolveBusinessCallback(this);

    /**
     * POSTs to a path made of disposalId, the page argument and a constant 10; the filter and
     * keyword values are only in params, not in the path.
     */
    final void loadPage(int page) {
        String url = "https://api.example/fdAppSupervisor/gov/special/getSupPublishComScopeList/" + disposalId + '/' + page + '/' + 10;
        request.execute(Request.Method.POST, url);
    }

    // Drops the date popup so it is created anew next time
    static void clearDatePopup(ViewInvolveBusinessActivity activity, CalendarPopup popup) {
        activity.filterPopup = null;
    }

    // Sets or removes a filter parameter and reloads from the first page
    static void updateFilter(ViewInvolveBusinessActivity activity, String value, String key) {
        // For example, an empty value removes key while "3" stores key=3; in both cases the page
        // resets to 1 and the list reloads.
        if (TextUtils.isEmpty(value)) {
            activity.params.remove(key);
        } else {
            activity.params.put(key, value);
        }
        activity.page = 1;
        activity.loadPage(activity.page);
    }

    // Shows the popup belonging to the tapped filter column
    static void showFilterPopup(ViewInvolveBusinessActivity activity, int position) {
        // Position 0 is the date column and 1 is the status column, matching the order of items in
        // onCreate; any other position does nothing.
        switch (position) {
            case 0:
                if (activity.filterPopup == null) {
                    activity.filterPopup = new CalendarPopup(activity);
                    activity.filterPopup.init();
                }
                activity.filterPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                // A new callback holding the current position is bound on each tap.
                activity.filterPopup.setCallback(new InvolveDateFilterCallback(activity, position));
                break;
            case 1:
                // setData runs only when the status popup is first created; later taps reuse it.
                if (activity.optionPopup == null) {
                    activity.optionPopup = new SingleMapPopup(activity);
                    activity.optionPopup.setData(activity.filterOptions);
                }
                activity.optionPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.optionPopup.setListener(new InvolveStatusFilterCallback(activity, position));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the intent lacks "special_disposal_id".
        disposalId = getIntent().getIntExtra("special_disposal_id", 0);

        // LinkedHashMap keeps insertion order from label to value, and the first option maps to an
        // empty value.
        filterOptions = new LinkedHashMap<>();
        filterOptions.put(getString(R.string.disposal_situaction), "");
        filterOptions.put(getString(R.string.have_feedbacked), "3");
        filterOptions.put(getString(R.string.have_received), "2");
        filterOptions.put(getString(R.string.no_received), "1");

        filterAdapter = new FilterAdapter(this);
        businessAdapter = new ViewBusinessAdapter(this);
        request = new RequestBuilder<>();
        request.setResponseType(ViewBusinessResponse.class);
        request.setParams(params);
        request.setCallback(callback);


        listView = (PullToRefreshListView) findViewById(R.id.listview);
        filterGrid = (GridView) findViewById(R.id.gridview);
        leftImage.setImageResource(R.drawable.back);

        String[] items = {getString(R.string.feedback_date), getString(R.string.disposal_situaction)};
        filterAdapter.setItems(items);

        // One column per label, so grid positions 0 and 1 line up with the cases of
        // showFilterPopup.
        filterGrid.setNumColumns(items.length);

        filterGrid.setAdapter(filterAdapter);
        searchEdit.setHint("请输入单位名称/联系人");
        listView.setAdapter(businessAdapter);

        // The first load runs before the listeners are attached, with page 1 and no filters.
        loadPage(page);

        searchEdit.setOnClickListener(new InvolveSearchClickListener(this));
        filterGrid.setOnItemClickListener(new InvolveItemClickListener(this));
        listView.setOnRefreshListener(new InvolveRefreshListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_unit_search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled search, is logged and leaves the
        // filters and the list as they are.
        if (resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        if (requestCode == 1) {
            // An empty keyword removes the keyword filter; in both cases the list restarts at page
            // 1.
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            if (TextUtils.isEmpty(keyword)) params.remove("keyword");
            else params.put("keyword", keyword);
            page = 1;
            loadPage(page);
        }
    }
}
