/*
 * Lists purchased materials for one category id in an expandable, pull-to-refresh list, with a
 * keyword search and a company type filter popup. Query settings live in the params object held by
 * the presenter; after each change to params, presenter.execute is called again with the same
 * categoryIds. Results return through the PagedCallback methods: hideLoading empties the material
 * list, onSuccess appends to it and expands every group, and onPage shows the total count.
 */
package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseSearchActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleCompanyTypePopup;
import com.belvalin.supervisor.activitys.user.adapter.MaterialExpandableAdapter;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belvalin.supervisor.entity.user.OutputMaterial;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.ledger.InputMaterialPagingTask;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InputActivity extends BaseSearchActivity implements
		PagedCallback<OutputMaterial> {

	private MaterialExpandableAdapter materialAdapter;
	FilterAdapter categoryAdapter;
	SingleCompanyTypePopup companyTypePopup;
	GridView categoryGrid;

	private TextView countText;
	private PullToRefreshExpandableListView refreshList;
	private ExpandableListView expandableList;

	/**
	 * Holds a single element, the "id" extra as text; with no such extra it is {"0"}.
	 */
	String[] categoryIds;
	final InputMaterialPagingTask presenter = new InputMaterialPagingTask(this);
	final VolleyParams params = new VolleyParams();
	private final List<OutputMaterial> materials = new ArrayList<OutputMaterial>();

	// Shows the type popup below the category grid and marks the tapped category
	static void showTypePopup(InputActivity activity, int position) {
		// Nothing happens while the popup is null; each tap builds a new listener that carries the
		// tapped grid position.
		if (activity.companyTypePopup != null) {
			activity.companyTypePopup.show(activity.categoryGrid, 0, 0);
			activity.categoryAdapter.setSelectedIndex(position);
			activity.categoryAdapter.notifyDataSetChanged();
			activity.companyTypePopup.setListener(new InputFilterListener(activity, position));
		}
	}

	// Sets or clears a query parameter, then reloads the data
	static void updateParam(InputActivity activity, String value, String key) {
		// A null or empty value drops the key, e.g. value "" removes that key, and the reload runs
		// in both cases.
		if (TextUtils.isEmpty(value)) {
			activity.params.remove(key);
		} else {
			activity.params.put(key, value);
		}
		activity.presenter.execute(activity.categoryIds);
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_input_output);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		materialAdapter = new MaterialExpandableAdapter(this, materials);
		categoryAdapter = new FilterAdapter(this);

		final Intent intent = getIntent();
		final String keyword = intent.getStringExtra("key_word");
		categoryIds = new String[] { Integer.toString(intent.getIntExtra("id",
				0)) };
		if (!TextUtils.isEmpty(keyword)) {
			params.add("keyword", keyword);
		}
		// The popup is created before its types are requested, because the request is handed the
		// popup to fill.
		companyTypePopup = new SingleCompanyTypePopup(this, "全部类别");
		FilterRequests.loadSingleCompanyTypes(0,
				"https://api.supervisor.example/fdAppSupervisor/home/getPurchasingTypeList",
				companyTypePopup);
		refreshList = (PullToRefreshExpandableListView) findViewById(R.id.listview);
		expandableList = refreshList.getRefreshableView();
		categoryGrid = (GridView) findViewById(R.id.gridview);
		countText = (TextView) findViewById(R.id.text_count);

		leftImage.setImageResource(R.drawable.back);
		countText.setText("采购品(0)条");
		searchEdit.setHint("请输入采购品/生产单位");

		// The grid starts with a single "all types" cell, so it is laid out in one column.
		final String[] categoryArray = { getString(R.string.all_type) };
		categoryAdapter.setItems(categoryArray);
		categoryGrid.setNumColumns(categoryArray.length);
		categoryGrid.setAdapter(categoryAdapter);

		expandableList.setAdapter(materialAdapter);

		// The presenter receives params before the first execute; later edits change this same
		// params field without calling setParams again.
		presenter.setParams(params);
		presenter.execute(categoryIds);

		searchEdit.setOnClickListener(new InputSearchClickListener(this));
		categoryGrid.setOnItemClickListener(new InputItemClickListener(this));
		refreshList.setOnRefreshListener(new InputPullListener(this));
		expandableList.setOnGroupClickListener(new InputGroupClickListener(
				this));
	}

	@Override
	public final void onPage(int totalRecords) {
		// For example, totalRecords 12 puts 12 inside the brackets of the count text.
		countText.setText("采购品(共" + totalRecords + ")条");
	}

	@Override
	public final void onPageRange(int from, int size) {

	}

	@Override
	public final void onError(String message) {
		// The adapter is refreshed even on failure, so the list redraws whatever materials holds
		// at that point.
		ToastUtil.show(message);
		if (materialAdapter != null) {
			materialAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onSuccess(List<OutputMaterial> entitys) {
		// New rows are appended, and materials is emptied only in hideLoading, so a reload starts
		// from an empty list only if hideLoading runs before this.
		materials.addAll(entitys);
		materialAdapter.notifyDataSetChanged();
		// The group count is read once, after the refresh, and then every group is expanded.
		for (int c = 0, count = materialAdapter.getGroupCount(); c < count; c++) {
			expandableList.expandGroup(c);
		}
	}

	@Override
	public final void showLoading() {
		// Ends the pull-to-refresh indicator on the list.
		refreshList.onRefreshComplete();
	}

	@Override
	public final void hideLoading() {
		materials.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A result code other than RESULT_OK is only logged; with RESULT_OK, any request code
		// other than 1 is ignored.
		if (RESULT_OK != resultCode) {
			// 提示ActivityResult错误
			Log.e("onActivityResult", "ActivityResult resultCode error");
		} else if (requestCode == 1) {
			// 搜索
			String keyword = intent.getStringExtra("key_word");
			searchEdit.setText(keyword);
			// Same empty check as updateParam: an empty keyword removes the parameter, so the next
			// query runs without one.
			if (TextUtils.isEmpty(keyword)) {
				params.remove("keyword");
			} else {
				params.put("keyword", keyword);
			}
			// 查询数据
			presenter.execute(categoryIds);
		}
	}
}
