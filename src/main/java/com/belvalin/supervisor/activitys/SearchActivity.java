/*
 * Search screen that lists saved search history for one search kind and returns the chosen keyword
 * to its caller. The kind arrives as the serializable "search" extra; onCreate maps it to a
 * history type code and an input hint, then wires the touch, editor-action and item-click
 * listeners, which read this activity's package-visible fields. Every exit path puts the same kind
 * back into the result intent so the caller can tell which search finished. onStop and onStart
 * record timestamps for the session-timeout check.
 */
package com.belvalin.supervisor.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.SearchHistoryAdapter;
import com.belvalin.supervisor.constants.SearchConstant;
import com.belvalin.supervisor.database.SearchHistoryDao;
import com.belvalin.supervisor.entity.SearchHistory;
import com.belvalin.supervisor.util.ActivityCollector;
import com.belvalin.supervisor.util.CommonUtils;

import java.util.List;

public class SearchActivity extends Activity implements View.OnClickListener {

	private ImageView backButton;
	private ListView resultList;
	SearchHistoryAdapter historyAdapter;
	EditText searchInput;
	/**
	 * Time of the last onStop; onStart passes it with the restart time to the session-timeout
	 * check.
	 */
	private long stopTime;
	private long resumeTime;
	/**
	 * Counts onStart calls; after the first start it stays at 1, so every later start runs the
	 * timeout check.
	 */
	private int startCount=0;

	/**
	 * Search kind from the launch intent; the listeners use it to pick the history type code and
	 * echo it in the result.
	 */
	SearchConstant.SearchEnum searchType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.getInstance().addActivity(this);
		setContentView(R.layout.activity_search);
		searchType = (SearchConstant.SearchEnum) getIntent().getSerializableExtra("search");
		historyAdapter = new SearchHistoryAdapter(this);
		backButton = (ImageView) findViewById(R.id.image_left);
		backButton.setImageResource(R.drawable.back);
		searchInput = (EditText) findViewById(R.id.edt_search);
		resultList = (ListView) findViewById(R.id.listview);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is added after all history rows, so its list position equals the adapter's
        // item count; SearchItemClickListener relies on that to treat a click on it as
        // clear-history.
        View emptyView = layoutInflater.inflate(R.layout.layout_search_history_list_footer,null);
		resultList.addFooterView(emptyView);
		resultList.setAdapter(historyAdapter);

		// Each type code must match the one SearchEditorActionListener stores for the same kind,
		// or saved entries will not show here; for example USER_RECEIVER reads and writes "11006"
		// and USER_OUTPUT "11005".
		List<SearchHistory> items = null;
		switch (searchType) {
		case MAIN_LEDGER_INPUT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("00001");
			searchInput.setHint("请输入单位名称/店招/证照号");
			break;
		case USER_UNIT_SEARCH:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11001");
			searchInput.setHint("请输入单位名称/店招/证照号");
			break;
		case USER_EMPLOYEE:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11002");
			searchInput.setHint("请输入人员姓名");
			break;
		case USER_SUPPLIER:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11003");
			searchInput.setHint("请输入供应商名称");
			break;
		case USER_INPUT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11004");
			searchInput.setHint("请输入采购品/生产单位");
			break;
		case USER_RECEIVER:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11006");
			searchInput.setHint("请输入收货商名称");
			break;
		case USER_OUTPUT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("11005");
			searchInput.setHint("请输入产出品/生产单位");
			break;
		case WARNING:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("12001");
			searchInput.setHint("请输入单位名称/店招/证照号");
			break;
		case INTERACTION:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("13001");
			searchInput.setHint("请输入标题/内容/关键字");
			break;
		case VIEW_RECEIVING_UNIT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("13002");
			searchInput.setHint(getString(R.string.search_view_involve_unit_hint));
			break;
		case VIEW_STOTED_UNIT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("13003");
			searchInput.setHint(getString(R.string.search_view_involve_unit_hint));
			break;
		case VIEW_INVOLVE_UNIT:
			items = SearchHistoryDao.getInstance(this).querySearchHistory("13004");
			searchInput.setHint(getString(R.string.search_view_involve_unit_hint));
			break;
			case EMPLOYEE:
				items = SearchHistoryDao.getInstance(this).querySearchHistory("14001");
				searchInput.setHint("请输入姓名/从业人员");
				break;
		// A kind with no case gets no history and keeps the layout's default hint.
		default:
			break;
		}

		if (null != items && items.size() != 0) {
			historyAdapter.addItems(items);
			historyAdapter.notifyDataSetChanged();
		}

		backButton.setOnClickListener(this);
		searchInput.setOnTouchListener(new SearchTouchListener(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		resultList.setOnItemClickListener(new SearchItemClickListener(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_left:
			Intent intent = new Intent();
			// Back returns RESULT_OK with only the kind and no key_word extra, unlike the search
			// and history-click paths.
			intent.putExtra("search", searchType);
			setResult(RESULT_OK, intent);
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the instance that onCreate added to the shared ActivityCollector.
		ActivityCollector.getInstance().removeActivity(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		resumeTime = System.currentTimeMillis();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// The first start is skipped; later restarts check the time spent in the background.
		if (startCount==1) {
			resumeTime = System.currentTimeMillis();
			CommonUtils.checkSessionTimeout(SearchActivity.this, resumeTime, stopTime);
			// Example: the first onStart takes the count from 0 to 1 with no check; after onStop,
			// the next onStart sees 1, runs the check, resets to 0, and the increment below brings
			// it back to 1.
			startCount=0;
		}
		startCount++;
	}
	@Override
	protected void onStop() {
		super.onStop();
		stopTime = System.currentTimeMillis();
	}
}
