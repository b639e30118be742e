/*
 * Lists units by how recently their purchase ledger was entered, with five filter tabs above a
 * pull-to-refresh list. onCreate builds the tab titles, the time-scope and sort option maps, and
 * the remotely filled popups. It then puts the Intent's index into queryParams as timeScope and
 * starts UnitPagingTask. Tapping a tab runs showFilterPopup, which attaches a per-tab callback.
 * applyFilter and the search result edit queryParams and re-run execute with an empty id array.
 * The PagedCallback methods append results to UnitAdapter and format the count label.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.filter.CompanyTypePopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.ThreeLevelFilterPopup;
import com.belvalin.supervisor.activitys.user.adapter.UnitAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.user.Unit;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.UnitPagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainLedgerInputActivity extends BaseSearchActivity implements PagedCallback<Unit> {
    FilterAdapter filterAdapter;
    GridView filterGrid;
    SingleMapPopup ledgerCountPopup;
    SingleMapPopup sortPopup;
    /**
     * Maps each option label to its timeScope value, and the LinkedHashMap keeps them in insertion
     * order.
     */
    Map<String, String> countOptions;
    /**
     * Comes from the launching Intent's "index" extra. It sets the timeScope parameter and chooses
     * which of the four formatStrings onPage uses.
     */
    int selectedIndex = 0;
    ThreeLevelFilterPopup typePopup;
    CompanyTypePopup agencyPopup;
    CompanyTypePopup countyPopup;
    UnitAdapter unitAdapter;
    /**
     * Maps each sort label to a sort code. The default sort maps to "", and applyFilter removes a
     * key when its value is empty.
     */
    Map<String, String> sortOptions;
    final VolleyParams queryParams = new VolleyParams();
    final UnitPagingTask ledgerPresenter = new UnitPagingTask(this);
    private PullToRefreshListView listView;
    private Resources resources;
    /**
     * Four count-label formats, indexed by selectedIndex in the order they are added in onCreate.
     */
    private List<String> formatStrings = new ArrayList<>();
    private TextView countText;

    // Opens the popup belonging to the tapped filter tab and marks that tab as selected
    static void showFilterPopup(MainLedgerInputActivity activity, int position) {
        // Tabs 0 and 4 build their popups on the first tap and reuse them afterwards. Tabs 1 and 2
        // open only if their popup exists. Tab 3 expects typePopup to have been built in onCreate.
        // Any other position does nothing.
        switch (position) {
            case 0:
                if (activity.ledgerCountPopup == null) {
                    activity.ledgerCountPopup = new SingleMapPopup(activity);
                    activity.ledgerCountPopup.setData(activity.countOptions);
                }
                activity.ledgerCountPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                // A new callback carrying this position is attached after showing, on every tap.
                activity.ledgerCountPopup.setListener(new MainLedgerInputTimeScopeCallback(activity, position));
                break;
            case 1:
                if (activity.agencyPopup != null) {
                    activity.agencyPopup.show(activity.filterGrid, 0, 0);
                    activity.filterAdapter.setSelectedIndex(position);
                    activity.filterAdapter.notifyDataSetChanged();
                    activity.agencyPopup.setListener(new MainLedgerInputAreaCallback(activity, position));
                }
                break;
            case 2:
                if (activity.countyPopup != null) {
                    activity.countyPopup.show(activity.filterGrid, 0, 0);
                    activity.filterAdapter.setSelectedIndex(position);
                    activity.filterAdapter.notifyDataSetChanged();
                    activity.countyPopup.setListener(new MainLedgerInputStreetCallback(activity, position));
                }
                break;
            case 3:
                activity.typePopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.typePopup.setCallback(new MainLedgerInputCompanyTypeCallback(activity, position));
                break;
            case 4:
                if (activity.sortPopup == null) {
                    activity.sortPopup = new SingleMapPopup(activity);
                    activity.sortPopup.setData(activity.sortOptions);
                }
                activity.sortPopup.show(activity.filterGrid, 0, 0);
                activity.filterAdapter.setSelectedIndex(position);
                activity.filterAdapter.notifyDataSetChanged();
                activity.sortPopup.setListener(new MainLedgerInputSortCallback(activity, position));
                break;
            default:
                break;
        }
    }

    // Sets or clears one query parameter and reloads the list
    static void applyFilter(MainLedgerInputActivity activity, String value, String key) {
        // An empty or null value deletes the key, so the next load is not filtered by it; any
        // other value overwrites the previous one.
        if (TextUtils.isEmpty(value)) {
            activity.queryParams.remove(key);
        } else {
            activity.queryParams.put(key, value);
        }
        // No ids are passed because the filter lives entirely in queryParams.
        activity.ledgerPresenter.execute(new String[0]);
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_main_ledger_input);
    }

    @Override
    public final void onPage(int paramInt) {
        // selectedIndex must be between 0 and 3 to match the four formats. For example, index 1
        // with a count of 12 formats the second string with "12".
        countText.setText(String.format(formatStrings.get(selectedIndex), Integer.toString(paramInt)));
    }

    @Override
    public final void onPageRange(int start, int end) {

    }

    @Override
    public final void onError(String paramString) {
        ToastUtil.show(paramString);
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSuccess(List<Unit> paramList) {
        // Appends each page; hideLoading empties the adapter.
        unitAdapter.addItems(paramList);
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        // This callback ends the pull-to-refresh animation.
        listView.onRefreshComplete();
    }

    @Override
    public final void hideLoading() {
        unitAdapter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result is only logged.
        if (resultCode != -1) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
        } else if (requestCode == 1) {
            String str = data.getStringExtra("key_word");
            searchEdit.setText(str);
            if (TextUtils.isEmpty(str)) {
                queryParams.remove("keyword");
            } else {
                queryParams.put("keyword", str);
            }
            // Reloads with the updated keyword. The timeScope and other filters already in
            // queryParams stay in place.
            ledgerPresenter.execute(new String[0]);
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        resources = getResources();
        filterAdapter = new FilterAdapter(this);
        unitAdapter = new UnitAdapter(this);
        sortOptions = new LinkedHashMap<>();
        // The default sort maps to an empty string.
        sortOptions.put(getString(R.string.default_sort), "");
        sortOptions.put(getString(R.string.nearest_distance), "2");
        // Values are the timeScope: 0 no entry for over 30 days, 1 today, 2 this week, 3 this month.
        countOptions = new LinkedHashMap<>();
        countOptions.put("今日进货台账已录入", "1");
        countOptions.put("本周进货台账已录入", "2");
        countOptions.put("本月进货台账已录入", "3");
        countOptions.put("超30天进货台账未录入", "0");
        String str = getIntent().getStringExtra("key_word");
        if (!TextUtils.isEmpty(str)) {
            queryParams.add("keyword", str);
        }
        // Each popup is built here and handed to a FilterRequests loader along with its endpoint,
        // so tabs 1 to 3 have popups before any tap.
        agencyPopup = new CompanyTypePopup(this, getString(R.string.all_agencies));
        FilterRequests.loadCompanyTypes(1, "https://api.example/fdAppSupervisor/home/findOrgByOrgId", agencyPopup);
        countyPopup = new CompanyTypePopup(this, getString(R.string.all_county));
        FilterRequests.loadCompanyTypes(1, "https://api.example/fdAppSupervisor/home/findRegionById", countyPopup);
        typePopup = new ThreeLevelFilterPopup(this, getString(R.string.all_type));
        FilterRequests.loadCompanyTypesRoot(0, "https://api.example/fdAppSupervisor/home/getRestaurantTypeList", typePopup);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        filterGrid = (GridView) findViewById(R.id.gridview);
        countText = (TextView) findViewById(R.id.text_count);
        searchEdit.setHint("请输入单位名称/店招/证照号");
        // Defaults to 0 when the extra is missing.
        selectedIndex = getIntent().getIntExtra("index", 0);
        formatStrings.add(resources.getString(R.string.main_format_input_30_ledger));
        formatStrings.add(resources.getString(R.string.main_format_input_ledger_count));
        formatStrings.add(resources.getString(R.string.main_format_no_input_ledger_count));
        formatStrings.add(resources.getString(R.string.main_format_yes_input_30_ledger));
        String[] tabTitles = {getString(R.string.ledger_count), getString(R.string.all_agencies),
                getString(R.string.all_county), getString(R.string.all_type), getString(R.string.default_sort)};
        filterAdapter.setItems(tabTitles);
        // One column per tab keeps all five tabs in a single row.
        filterGrid.setNumColumns(tabTitles.length);
        // Writes the label of the matching option into tab 0; index 2 matches value "2" and shows
        // that label. An index outside 0 to 3 matches nothing, and tab 0 keeps its ledger_count
        // title.
        for (Map.Entry<String, String> option : countOptions.entrySet()) {
            if (option.getValue().equals(Integer.toString(selectedIndex))) {
                filterAdapter.setItem(0, option.getKey());
            }
        }
        filterGrid.setAdapter(filterAdapter);
        listView.setAdapter(unitAdapter);
        leftImage.setImageResource(R.drawable.back);
        // timeScope is put before setParams and execute so the first request carries it.
        queryParams.put("timeScope", Integer.toString(selectedIndex));
        ledgerPresenter.setParams(queryParams);
        ledgerPresenter.execute(new String[0]);
        searchEdit.setOnClickListener(new MainLedgerInputSearchClickListener(this));
        filterGrid.setOnItemClickListener(new MainLedgerInputItemClickListener(this));
        listView.setOnRefreshListener(new MainLedgerInputRefreshListener(this));
        listView.setOnItemClickListener(new MainLedgerInputUnitClickListener(this));
    }
}
