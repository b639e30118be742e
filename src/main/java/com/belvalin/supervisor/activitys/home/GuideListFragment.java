/*
 * Shows a paged, pull-to-refresh list of guides with a three-part filter bar and keyword search.
 * onCreateView clears params, attaches them to a new request, fires page 1, builds the option maps
 * for the popups and wires the grid and list listeners, which share state through the
 * package-private fields. It also registers GuideStatusCallback on MessageBus for guide messages
 * and unregisters that type in onDestroy, so a reply message can update the row at
 * selectedPosition.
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
import com.belvalin.supervisor.activitys.MessageBus;
import com.belvalin.supervisor.activitys.MessageTypes;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.interaction2.GuideAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.guide.GuideResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GuideListFragment extends SearchFragment {

    GridView filterGrid;
    PullToRefreshListView listView;
    GuideAdapter guideAdapter;
    CalendarPopup publishDateMenu;
    /**
     * Page last requested; GuideResponseCallback replaces the list on 1 and appends otherwise.
     */
    int pageNumber = 1;
    Context context;
    Map<String, String> replyStateOptions;
    SingleMapPopup unitMenu;
    Map<String, String> unitOptions;
    SingleMapPopup replyStateMenu;
    RequestBuilder<GuideResponse> request;
    FilterAdapter filterAdapter;
    private final VolleyParams params = new VolleyParams();
    private ResponseCallback<GuideResponse> responseCallback = new GuideResponseCallback(this);
    /**
     * Row index that GuideStatusCallback updates when a guide message arrives; it must be a valid
     * adapter position at that time.
     */
    int selectedPosition;

    /**
     * Example: pageNumber 2 builds a URL ending in /2/10 and sends it with the params the request
     * holds.
     */
    void loadPage(int pageNumber) {
        // requests the given page, 10 items per page
        String serverSiteGuide = "https://api.supervision.example/fdAppSupervisor/gov/guide/getSupPublishContentList/" + pageNumber + "/10";
        request.execute(1, serverSiteGuide);
    }

    // Sets or removes one filter parameter and reloads from page 1.
    static void applyFilter(GuideListFragment fragment, String value, String key) {
        VolleyParams param = fragment.request.getParams();
        if (TextUtils.isEmpty(value))
            param.remove(key);
        else
            param.put(key, value);
        fragment.pageNumber = 1;
        fragment.loadPage(fragment.pageNumber);
    }

    @Override
    public void search(String keyword) {
        // An empty or null keyword removes the filter; either way the search restarts at page 1 so
        // its results replace the list.
        if (TextUtils.isEmpty(keyword))
            params.remove("keyword");
        else
            params.put("keyword", keyword);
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

        // updates the selected item's status when a reply arrives
        MessageBus.register(MessageTypes.MESSAGE_BUSINESS_GUIDE, new GuideStatusCallback(this));

        context = getActivity();
        getArguments().getString("interaction_type");
        // Insertion-ordered maps: each starts with a placeholder label mapped to an empty value,
        // which applyFilter treats as removing the key; the other values are what the request
        // carries for that choice.
        unitOptions = new LinkedHashMap<String, String>();
        unitOptions.put(getString(R.string.publish_unit), "");
        unitOptions.put(getString(R.string.regulatory_department), "SUPERVISION_ORG");
        unitOptions.put(getString(R.string.enterprise_unit), "RESTAURANT");
        replyStateOptions = new LinkedHashMap<String, String>();
        replyStateOptions.put(getString(R.string.reply_state), "");
        replyStateOptions.put(getString(R.string.waiting_replied), "9");
        // The "6" here is the same status GuideStatusCallback writes when a guide message arrives.
        replyStateOptions.put(getString(R.string.have_replied), "6");
        replyStateOptions.put(getString(R.string.have_publish), "10");
        guideAdapter = new GuideAdapter(context);
        request = new RequestBuilder<GuideResponse>();
        request.setParams(params);
        request.setResponseType(GuideResponse.class);
        request.setCallback(responseCallback);
        pageNumber = 1;
        loadPage(pageNumber);

        filterGrid = (GridView)contentView.findViewById(R.id.gridview);
        listView = (PullToRefreshListView) contentView.findViewById(R.id.listview);
        filterAdapter = new FilterAdapter(context);
        String[] filters = new String[]{getString(R.string.publish_date), getString(R.string.publish_unit), getString(R.string.reply_state)};
        filterAdapter.setItems(filters);
        // One column per label, so positions 0 to 2 match the cases in GuideFilterClickListener.
        filterGrid.setNumColumns(filters.length);
        filterGrid.setAdapter(filterAdapter);
        listView.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.margin_module));
        listView.setAdapter(guideAdapter);
        filterGrid.setOnItemClickListener(new GuideFilterClickListener(this));
        listView.setOnRefreshListener(new GuideRefreshListener(this));
        listView.setOnItemClickListener(new GuideItemClickListener(this));
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MessageBus.unregister(MessageTypes.MESSAGE_BUSINESS_GUIDE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
