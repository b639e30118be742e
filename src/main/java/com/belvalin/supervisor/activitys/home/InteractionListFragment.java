/*
 * Shows a paged pull-to-refresh list of notices for one interaction type, with a two-cell filter
 * bar (publish date, publishing unit) and keyword search. onCreateView builds the single request
 * and sets params on it as its parameter map. search, applyFilter and the popup listeners change
 * parameters, reset pageIndex to 1 and call loadPage. NoticeResponseCallback fills the list and
 * reads pageIndex to choose between replacing and appending rows, stepping it back on an empty or
 * failed later page.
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
import com.belvalin.supervisor.activitys.adapter.NoticeAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleCompanyTypePopup;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshBase.Mode;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.NoticeResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

public final class InteractionListFragment extends SearchFragment {

	GridView filterGrid;
	Context context;
	FilterAdapter filterAdapter;
	PullToRefreshListView listView;

	RequestBuilder<NoticeResponse> request;
	/**
	 * Handed to the request through setParams. Note that search edits this field directly, while
	 * applyFilter edits whatever request.getParams() returns.
	 */
	private final VolleyParams params = new VolleyParams();
	NoticeAdapter listAdapter;

	CalendarPopup datePopup;
	SingleCompanyTypePopup statusPopup;

	int tabIndex;
	private String interactionType;
	/**
	 * Page currently requested, starting at 1. NoticeResponseCallback may decrement it.
	 */
	int pageIndex = 1;

	/**
	 * Created with the instance, so it already exists when onCreateView sets it as the request
	 * callback.
	 */
	private ResponseCallback<NoticeResponse> responseListener = new NoticeResponseCallback(this);

	/**
	 * The page number goes into the path, followed by a fixed 10.
	 */
	private void loadPage(int pageIndex) {
		String url = "https://api.supervision.example/fdAppSupervisor/gov/notice/getContentList/" + pageIndex + "/10";
		this.request.execute(1, url);
	}

	/**
	 * The popup argument is not used; only the field is cleared. The next tap on cell 0 then
	 * builds a fresh calendar popup.
	 */
	static void clearPublishDateMenu(InteractionListFragment fragment, CalendarPopup popup) {
		fragment.datePopup = null;
	}

	/**
	 * An empty or null value removes the key so that filter stops applying, and any other value
	 * sets it. The list then reloads from page 1 so the callback clears the old rows instead of
	 * appending.
	 */
	static void applyFilter(InteractionListFragment fragment, String value, String key) {
		VolleyParams param = fragment.request.getParams();
		if (TextUtils.isEmpty(value)) {
			param.remove(key);
		} else {
			param.put(key, value);
		}
		fragment.pageIndex = 1;
		fragment.loadPage(fragment.pageIndex);
	}

	/**
	 * Position 0 is the publish-date cell and 1 the publishing-unit cell, matching the labels set
	 * in onCreateView; any other position does nothing.
	 */
	static void showFilterMenu(InteractionListFragment fragment, int position) {
		switch (position) {
		case 0:
			// 发布日期筛选菜单只创建一次
			if (fragment.datePopup == null) {
				fragment.datePopup = new CalendarPopup(fragment.getActivity());
				fragment.datePopup.init();
			}
			// The popup is anchored to the filter grid, and the tapped cell is highlighted until a
			// listener clears it.
			fragment.datePopup.show(fragment.filterGrid, 0, 0);
			fragment.filterAdapter.setSelectedIndex(position);
			fragment.filterAdapter.notifyDataSetChanged();
			// A new listener carrying this cell's position is set each time the popup is shown.
			fragment.datePopup.setCallback(new BeginDateSelectListener(fragment, position));
			break;
		case 1:
			// Nothing is shown until onCreateView has created the unit popup.
			if (fragment.statusPopup != null) {
				fragment.statusPopup.show(fragment.filterGrid, 0, 0);
				fragment.filterAdapter.setSelectedIndex(position);
				fragment.filterAdapter.notifyDataSetChanged();
				fragment.statusPopup.setListener(new AreaSelectListener(fragment, position));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Lets the package's listeners trigger a load even though loadPage is private.
	 */
	static void requestPage(InteractionListFragment fragment, int pageIndex) {
		fragment.loadPage(pageIndex);
	}

	@Override
	public final void search(String keyword) {
		if (TextUtils.isEmpty(keyword)) {
			// 如果是查询所有，清除keyword参数
			params.remove("keyword");
		} else {
			params.put("keyword", keyword);
		}

		// A new keyword restarts at page 1 so existing rows are replaced.
		pageIndex = 1;
		loadPage(pageIndex);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The filter labels are built anew with the view, so the filters start empty too.
		params.clear();

		View view = inflater.inflate(R.layout.fragment, container, false);
		this.context = getActivity();

		Bundle bundle = getArguments();
		// The fragment must be created with arguments; tabIndex defaults to 0 when index is
		// absent.
		tabIndex = bundle.getInt("index", 0);
		interactionType = bundle.getString("interaction_type");

		listAdapter = new NoticeAdapter(this.context);

		request = new RequestBuilder<NoticeResponse>();
		// infoType comes from the interaction_type argument and is not removed by search or the
		// filters shown here.
		params.put("infoType", interactionType);
		request.setParams(params);
		request.setResponseType(NoticeResponse.class);
		request.setCallback(responseListener);

		// 默认显示所有
		pageIndex = 1;
		// The first page is requested before the views below are found, so the callback checks
		// listView for null.
		loadPage(pageIndex);

		// 发布单位筛选菜单
		statusPopup = new SingleCompanyTypePopup(getActivity(), "全部");
		String url = "https://api.supervision.example/fdAppSupervisor/home/findOrgNotic";
		// Loads the publishing-unit choices into statusPopup from the server.
		FilterRequests.loadSingleCompanyTypes(1, url, statusPopup);

		filterGrid = (GridView) view.findViewById(R.id.gridview);
		listView = (PullToRefreshListView) view.findViewById(R.id.listview);

		filterAdapter = new FilterAdapter(this.context);
		String[] args = { getString(R.string.publish_date), getString(R.string.publish_unit) };
		filterAdapter.setItems(args);

		// One grid column per label, so both filter cells sit in a single row.
		filterGrid.setNumColumns(args.length);
		filterGrid.setAdapter(filterAdapter);

		// BOTH allows pulling at either end of the list.
		listView.setMode(Mode.BOTH);
		listView.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.margin_module));
		listView.setAdapter(listAdapter);

		// Listeners are attached last, after every view and adapter they touch exists.
		filterGrid.setOnItemClickListener(new OwnerItemClickListener(this));
		listView.setOnRefreshListener(new PullRefreshListener(this));
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
		return view;
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

}
