/*
 * Shows a paged, pull-to-refresh list of disposals with a filter bar and keyword search.
 * onCreateView builds the request with params (infoType taken from the arguments), fires page 1,
 * then wires the filter grid, the list and their listeners; the listener and callback classes in
 * this package read and write the package-private fields directly. Every filter change, search or
 * pull-down resets pageNumber to 1 and calls loadPage, a pull-up increments it, and
 * DisposalResponseCallback either replaces or appends the adapter's items based on that number.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.interaction2.DisposalAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.TwoLevelFilterPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DisposalListFragment extends SearchFragment {

    FilterAdapter filterAdapter;
    Map<String, String> statusOptions;
    SingleMapPopup statusMenu;
    PullToRefreshListView listView;
    CalendarPopup feedbackDateMenu;
    CalendarPopup publishDateMenu;
    DisposalAdapter disposalAdapter;
    RequestBuilder<DisposalResponse> request;
    /**
     * Page last requested; 1 makes the response replace the list, any later page makes it append.
     */
    int pageNumber = 1;
    Context context;
    GridView filterGrid;
    TwoLevelFilterPopup unitMenu;
    private final VolleyParams params = new VolleyParams();
    private ResponseCallback<DisposalResponse> responseCallback = new DisposalResponseCallback(this);

    /**
     * Sends the request with whatever params it holds at that moment, so request must already be
     * set up by onCreateView. Example: pageNumber 3 gives a URL ending in /3/10.
     */
    void loadPage(int pageNumber) {
        // requests the given page, 10 items per page
        String serverSiteSpecialDisposal = "https://api.supervision.example/fdAppSupervisor/gov/special/getSpecialContentList/" + pageNumber + "/10";
        request.execute(1, serverSiteSpecialDisposal);
    }

    @Override
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword))
            params.remove("keyword");
        else
            params.put("keyword", keyword);
        // A new keyword restarts at page 1 so the response clears the old results instead of
        // appending to them.
        pageNumber = 1;
        loadPage(pageNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The filter labels are built anew with the view, so the filters start empty too.
        params.clear();
        View contentView = inflater.inflate(R.layout.fragment, container, false);
        context = getActivity();
        String infoType = getArguments().getString("interaction_type");
        // LinkedHashMap keeps insertion order; the first entry pairs the placeholder label with an
        // empty value, which DisposalStatusFilterCallback turns into removing the status
        // parameter.
        statusOptions = new LinkedHashMap<String, String>();
        statusOptions.put(getString(R.string.disposal_state), "");
        statusOptions.put(getString(R.string.ongoing), "7");
        statusOptions.put(getString(R.string.have_completed), "8");
        disposalAdapter = new DisposalAdapter(context);
        request = new RequestBuilder<DisposalResponse>();
        params.put("infoType", infoType);
        request.setParams(params);
        request.setResponseType(DisposalResponse.class);
        request.setCallback(responseCallback);
        pageNumber = 1;
        // The first page is requested before listView is looked up below, which is why the
        // response callbacks check listView for null.
        loadPage(pageNumber);

        unitMenu = new TwoLevelFilterPopup(getActivity(), getString(R.string.all_units));
        FilterRequests.loadMapList(1, "https://api.supervision.example/fdAppSupervisor/home/findOrgByOrgId", unitMenu);

        filterGrid = (GridView) contentView.findViewById(R.id.gridview);
        listView = (PullToRefreshListView) contentView.findViewById(R.id.listview);
        filterAdapter = new FilterAdapter(context);
        String[] filters = new String[]{getString(R.string.publish_date), getString(R.string.feedback_deadline),
                getString(R.string.publish_unit), getString(R.string.disposal_state)};
        filterAdapter.setItems(filters);
        // One column per label, so grid positions 0 to 3 match the cases in
        // DisposalFilterClickListener.
        filterGrid.setNumColumns(filters.length);
        filterGrid.setAdapter(filterAdapter);
        // BOTH enables pull-down (reload page 1) and pull-up (next page), both handled by
        // DisposalRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.margin_module));
        listView.setAdapter(disposalAdapter);
        filterGrid.setOnItemClickListener(new DisposalFilterClickListener(this));
        listView.setOnRefreshListener(new DisposalRefreshListener(this));
        listView.setOnItemClickListener(new DisposalDetailClickListener(this));
        return contentView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
