/*
 * Shows a paged employee list with pull-to-refresh that can be narrowed by keyword and by three
 * filter tabs. onCreate builds the filter popups and starts their option requests. It then wires
 * the tab grid, search box and list listeners and runs the first list request. The helper
 * listeners in this package reach the activity's package-private fields and updateFilter, and
 * every change edits the shared params before calling loader.execute again. Results come back
 * through the PagedCallback methods, which add rows to listAdapter and fill the summary count
 * line.
 */
package com.belvalin.supervisor.activitys.employee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.practitioner.EmployeeAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.filter.CompanyTypePopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.ThreeLevelFilterPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.employee.Employee;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.employee.EmployeeListRequest;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

public class EmployeeActivity extends BaseSearchActivity implements PagedCallback<Employee> {
    FilterAdapter tabAdapter;
    EmployeeAdapter listAdapter;
    /**
     * Holds the request parameters for every reload. onCreate hands it to the loader with
     * setParams, and later keyword and filter changes add or remove keys here before execute is
     * called again.
     */
    final VolleyParams params = new VolleyParams();
    final EmployeeListRequest loader = new EmployeeListRequest(this);
    private PullToRefreshListView listView;
    CompanyTypePopup orgFilter, countyFilter;
    ThreeLevelFilterPopup typeFilter;
    GridView gridView;
    private TextView countText;

    // Stores the chosen filter value under the given request key and reloads the list
    static void updateFilter(EmployeeActivity activity, String value, String key) {
        // An empty value removes the key, so the request that follows sends nothing for that
        // filter. Any other value replaces the previous one stored under the same key.
        if (TextUtils.isEmpty(value)) {
            activity.params.remove(key);
        } else {
            activity.params.put(key, value);
        }
        activity.loader.execute();
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_employee);
    }

    @Override
    public final void onPage(int page) {
    }

    @Override
    public final void onPageRange(int allCount, int beyondNum) {
        // Both numbers come from the loader. Until the first result arrives, the text keeps the
        // zero placeholders set in onCreate.
        countText.setText("全部共" + allCount + "人，证期已过期共 " + beyondNum + "人");
    }

    @Override
    public final void onError(String error) {
        ToastUtil.show(error);
        // No rows change here; the call only redraws whatever the adapter already holds after a
        // failed load.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Employee> items) {
        // Rows are added to the adapter, not swapped in. hideLoading is the only place in this
        // activity that empties it.
        listAdapter.addItems(items);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        // Ends the list's pull-to-refresh indicator, so a spinner started by a pull stops once the
        // loader reports.
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        listAdapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 is the code SearchClickListener uses when it opens the search screen.
            if (requestCode == 1) {
                String edit = data.getStringExtra("key_word");
                // The returned keyword is echoed into the search box. An empty keyword drops the
                // filter instead of sending an empty value.
                searchEdit.setText(edit);
                if (TextUtils.isEmpty(edit)) {
                    params.remove("keyword");
                } else {
                    params.put("keyword", edit);
                }
                loader.execute();
            }
        } else {
            // Any non-OK result, including backing out of search, is only logged; params and the
            // list stay as they were.
            Log.e("onActivityResult", "ActivityResult resultCode error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabAdapter = new FilterAdapter(this);
        listAdapter = new EmployeeAdapter(this);
        Intent intent = getIntent();
        String keyWord = intent.getStringExtra("key_word");
        // A keyword passed in by the starting screen is applied before the first request, so the
        // opening list is already filtered.
        if (!(TextUtils.isEmpty(keyWord))) {
            params.add("keyword", keyWord);
        }

        orgFilter = new CompanyTypePopup(this, getString(R.string.all_agencies));
        // Each popup gets its options from its own request, and GroupItemClickListener later opens
        // them by tab index.
        FilterRequests.loadCompanyTypes(1,
                "https://api.foodsafety.example/fdAppSupervisor/home/findOrgByOrgId", orgFilter);

        countyFilter = new CompanyTypePopup(this, getString(R.string.all_county));
        FilterRequests.loadCompanyTypes(1,
                "https://api.foodsafety.example/fdAppSupervisor/home/findRegionById", countyFilter);

        typeFilter = new ThreeLevelFilterPopup(this, getString(R.string.all_type));
        FilterRequests
                .loadCompanyTypesRoot(0,
                        "https://api.foodsafety.example/fdAppSupervisor/home/getRestaurantTypeList",
                        typeFilter);

        listView = (PullToRefreshListView) findViewById(R.id.listview);
        gridView = (GridView) findViewById(R.id.gridview);
        countText = (TextView) findViewById(R.id.text_count);

        leftImage.setImageResource(R.drawable.back);
        // The tab labels match the popup titles, and their order fixes the index mapping: 0 opens
        // orgFilter, 1 countyFilter and 2 typeFilter.
        String[] strings = new String[]{
                getString(R.string.all_agencies), getString(R.string.all_county),
                getString(R.string.all_type)
        };
        tabAdapter.setItems(strings);
        // One column per label keeps all three tabs in a single row.
        gridView.setNumColumns(strings.length);
        gridView.setAdapter(tabAdapter);
        listView.setAdapter(listAdapter);
        searchEdit.setHint("请输入姓名/从业单位");
        countText.setText("全部共0人，证期已过期共0人");
        // params already holds any starting keyword when it is handed over, so this first execute
        // uses it.
        loader.setParams(params);
        loader.execute();
        // Each listener keeps a reference to this activity and reaches its fields directly, which
        // is why those fields are package-private.
        searchEdit.setOnClickListener(new SearchClickListener(this));
        gridView.setOnItemClickListener(new GroupItemClickListener(this));
        listView.setOnRefreshListener(new PullRefreshListener(this));
        listView.setOnItemClickListener(new EmployeeItemClickListener(this));
    }

}
