/*
 * Searches units in a pull-to-refresh list, narrowed by four filter-bar popups and a keyword.
 * onCreate starts option requests for the agency, county and type popups, fills the filter bar,
 * attaches the shared VolleyParams to RestaurantPagingTask and runs the first load. The sort popup
 * is built on first tap from the local sortOptions map. updateParam and onActivityResult both edit
 * params in place and call execute() again. On each load hideLoading clears unitAdapter and
 * onSuccess appends the new rows.
 */
package com.belvalin.supervisor.activitys.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.LoadCallback;
import com.belvalin.supervisor.activitys.filter.CompanyTypePopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.ThreeLevelFilterPopup;
import com.belvalin.supervisor.activitys.user.adapter.UnitAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.ledger.RestaurantPagingTask;
import com.belvalin.supervisor.entity.user.Unit;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnitSearchActivity extends BaseSearchActivity implements LoadCallback<Unit> {

    private PullToRefreshListView listView;

    GridView gridView;

    FilterAdapter filterAdapter;

    UnitAdapter unitAdapter;

    /**
     * Label-to-value map for the sort popup; the LinkedHashMap keeps the default sort first.
     * Default maps to "" and nearest distance to "2"; an empty value passed to updateParam removes
     * its key instead of sending it.
     */
    Map<String, String> sortOptions;

    /**
     * Agency and county use the same popup type but load from different requests.
     */
    CompanyTypePopup agencyPopup;

    CompanyTypePopup countyPopup;

    ThreeLevelFilterPopup typePopup;

    SingleMapPopup sortPopup;

    /**
     * Unlike the output list, execute takes no arguments here, so params alone carries every
     * filter.
     */
    final RestaurantPagingTask presenter = new RestaurantPagingTask(this);

    final VolleyParams params = new VolleyParams();

    // Shows the popup that belongs to the tapped filter item and marks that item as selected
    static void showFilterPopup(UnitSearchActivity activity, int position) {
        // Positions follow the titles array built in onCreate: 0 agency, 1 county, 2 type, 3 sort;
        // reordering titles requires matching changes here.
        switch (position) {
            case 0:
                if (activity.agencyPopup != null) {
                    activity.agencyPopup.show(activity.gridView, 0, 0);
                    activity.filterAdapter.setSelectedIndex(position);
                    activity.filterAdapter.notifyDataSetChanged();
                    activity.agencyPopup.setListener(new UnitBranchFilterListener(activity, position));
                }
                break;
            case 1:
                if (activity.countyPopup != null) {
                    activity.countyPopup.show(activity.gridView, 0, 0);
                    activity.filterAdapter.setSelectedIndex(position);
                    activity.filterAdapter.notifyDataSetChanged();
                    activity.countyPopup.setListener(new UnitStreetFilterListener(activity, position));
                }
                break;
            case 2:
                // typePopup is created in onCreate before the grid listener is attached, so it
                // exists by the time a tap reaches this case.
                activity.typePopup.show(activity.gridView, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.typePopup.setCallback(new UnitCompanyTypeFilterListener(activity, position));
                break;
            case 3:
                // Built on first tap and reused; its options come from the fixed sortOptions map,
                // so no request is needed.
                if (activity.sortPopup == null) {
                    activity.sortPopup = new SingleMapPopup(activity);
                    activity.sortPopup.setData(activity.sortOptions);
                }
                activity.sortPopup.show(activity.gridView, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                // The listener is replaced on every show so it carries the position that opened
                // the popup.
                activity.sortPopup.setListener(new UnitSortFilterListener(activity, position));
                break;
            default:
                break;
        }
    }

    // Sets or removes a request parameter and reloads the list
    static void updateParam(UnitSearchActivity activity, String value, String key) {
        // Null or empty removes the key; for example updateParam(a, "", key) clears that filter,
        // and either branch reruns the search with all current params.
        if (TextUtils.isEmpty(value)) {
            activity.params.remove(key);
        } else {
            activity.params.put(key, value);
        }
        activity.presenter.execute();
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_unit_search);
    }

    @Override
    public final void onError(String errorMessage) {
        ToastUtil.show(errorMessage);
        // Redraws the list with whatever rows the adapter still holds after the failure.
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Unit> data) {
        // Items are appended. clear in hideLoading is the only place old rows are dropped.
        unitAdapter.addItems(data);
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        unitAdapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are logged and ignored without reading data.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }

        // Only request code 1 is handled; its key_word updates both the search box and the keyword
        // parameter before reloading.
        if (requestCode == 1) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            if  (TextUtils.isEmpty(keyword))
                params.remove("keyword");
            else
                params.put("keyword", keyword);
            presenter.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filterAdapter = new FilterAdapter(this);
        unitAdapter = new UnitAdapter(this);
        sortOptions = new LinkedHashMap<>();

        sortOptions.put(getString(R.string.default_sort), "");
        sortOptions.put(getString(R.string.nearest_distance), "2");

        final Intent intent = getIntent();
        String keyword = intent.getStringExtra("key_word");
        // A keyword from the launching intent is included in the very first request.
        if (!TextUtils.isEmpty(keyword)) {
            params.add("keyword", keyword);
        }

        agencyPopup = new CompanyTypePopup(this, getString(R.string.all_agencies));
        // Each popup is passed as the target of its own options request, started here so the lists
        // can be ready before the user taps.
        FilterRequests.loadCompanyTypes(1, "https://api.example/fdAppSupervisor/home/findOrgByOrgId", agencyPopup);

        countyPopup = new CompanyTypePopup(this, getString(R.string.all_county));
        FilterRequests.loadCompanyTypes(1, "https://api.example/fdAppSupervisor/home/findRegionById", countyPopup);

        typePopup = new ThreeLevelFilterPopup(this, getString(R.string.all_type));
        FilterRequests.loadCompanyTypesRoot(0, "https://api.example/fdAppSupervisor/home/getRestaurantTypeList", typePopup);

        gridView = (GridView) findViewById(R.id.gridview);

        // content
        listView = (PullToRefreshListView) findViewById(R.id.listview);

        leftImage.setImageResource(R.drawable.back);
        searchEdit.setHint("请输入单位名称/店招/证照号");

        // Order matters: titles.length sets the grid's column count and each index is a case in
        // showFilterPopup.
        final String[] titles = { getString(R.string.all_agencies), getString(R.string.all_county),
                getString(R.string.all_type), getString(R.string.default_sort) };
        filterAdapter.setItems(titles);
        gridView.setNumColumns(titles.length);
        gridView.setAdapter(filterAdapter);

        listView.setAdapter(unitAdapter);
        // setParams must precede execute so the first load sees the intent keyword.
        presenter.setParams(params);
        presenter.execute();

        searchEdit.setOnClickListener(new UnitSearchClickListener(this));
        gridView.setOnItemClickListener(new UnitItemClickListener(this));
        listView.setOnRefreshListener(new UnitPullListener(this));
        // Unlike the filter grid, taps on result rows go to UnitItemOpenListener.
        listView.setOnItemClickListener(new UnitItemOpenListener(this));
    }
}
