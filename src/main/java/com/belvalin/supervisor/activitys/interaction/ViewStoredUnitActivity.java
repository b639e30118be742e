/*
 * Lists the units stored for one interaction detail as a paged pull-to-refresh list with a
 * three-column filter bar and a keyword search. ItemClickListener opens the popup for the tapped
 * column, and the date and area callbacks edit the request parameters and call loadPage from page
 * 1. PullRefreshListener pages through the list. SearchClickListener launches the search, whose
 * result returns through onActivityResult.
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
import com.belvalin.supervisor.activitys.interaction2.StoredUnitAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.TwoLevelFilterPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.disposal.ViewBusinessResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

public class ViewStoredUnitActivity extends BaseSearchActivity {

    private int disposalId;

    final VolleyParams params = new VolleyParams();
    PullToRefreshListView listView;
    FilterAdapter filterAdapter;
    StoredUnitAdapter storedAdapter;
    RequestBuilder<ViewBusinessResponse> request;
    /**
     * Created lazily by ItemClickListener and reset to null by the date callbacks when a date is
     * cleared.
     */
    CalendarPopup dateStartPopup, dateEndPopup;
    /**
     * Built in onCreate and handed to FilterRequests.loadMapList together with the regions URL.
     */
    TwoLevelFilterPopup regionPopup;
    GridView filterGrid;
    int page = 1;
    private ResponseCallback<ViewBusinessResponse> callback = new StoredUnitCallback(this);

    /**
     * POSTs to a path made of disposalId, the page argument and a constant 10; filters are not in
     * the path.
     */
    final void loadPage(int page) {

        String url = "https://api.example/fdAppSupervisor/gov/special/getSupPublishComScopeListBySupPublishNgMatId/" + disposalId + '/' + page + '/' + 10;
        request.execute(Request.Method.POST, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the "interaction_detail_id" extra, or 0 when it is absent.
        disposalId = getIntent().getIntExtra("interaction_detail_id", 0);

        filterAdapter = new FilterAdapter(this);
        storedAdapter = new StoredUnitAdapter(this);
        request = new RequestBuilder<>();
        request.setParams(params);
        request.setResponseType(ViewBusinessResponse.class);
        request.setCallback(callback);

        regionPopup = new TwoLevelFilterPopup(this, getString(R.string.full_shanghai));
        FilterRequests.loadMapList(Request.Method.GET, "https://api.example/fdAppSupervisor/home/getRegions", regionPopup);

        listView = (PullToRefreshListView) findViewById(R.id.listview);
        filterGrid = (GridView) findViewById(R.id.gridview);

        leftImage.setImageResource(R.drawable.back);

        // Three columns: position 0 is receiving_date (beginDate2/endDate2), 1 is feedback_date
        // (beginDate/endDate) and 2 is full_shanghai (areas), matching ItemClickListener's cases.
        String[] items = {getString(R.string.receiving_date), getString(R.string.feedback_date), getString(R.string.full_shanghai)};
        filterAdapter.setItems(items);

        filterGrid.setNumColumns(items.length);

        filterGrid.setAdapter(filterAdapter);
        searchEdit.setHint("请输入单位名称/联系人");
        listView.setAdapter(storedAdapter);

        // The initial load at page 1 goes out before any filter or keyword is set.
        loadPage(page);

        // SearchClickListener launches SearchActivity with request code 1, which onActivityResult
        // matches below.
        searchEdit.setOnClickListener(new SearchClickListener(this));
        filterGrid.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnRefreshListener(new PullRefreshListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_unit_search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is logged and changes nothing.
        if (resultCode != RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
            return;
        }
        if (requestCode == 1) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            // For example, returning "abc" sets keyword=abc and reloads page 1, while returning an
            // empty keyword drops the parameter.
            if (TextUtils.isEmpty(keyword)) params.remove("keyword");
            else params.put("keyword", keyword);
            page = 1;
            loadPage(page);
        }
    }
}
