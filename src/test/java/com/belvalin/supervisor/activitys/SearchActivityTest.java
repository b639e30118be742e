/*
 * Drives SearchActivity under Robolectric: each test starts it with a SearchEnum, enters text and
 * fires the keyboard's search action. It then checks whether the screen finished with a result and
 * what per-type history SearchHistoryDao kept. Nulling the DAO singleton before every test means
 * getInstance builds a new one for the current test's database.
 */
package com.belvalin.supervisor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.database.SearchHistoryDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Keyword search as the list screens start it: extra "search" in, "key_word" out. */
public class SearchActivityTest extends AppTestBase {

	@Before
	public void freshHistory() {
		// The DAO is a process-wide singleton; each test has its own application and database.
		SearchHistoryDao.instance = null;
	}

	/**
	 * Runs the full setup lifecycle with the type in the "search" extra, so the hint and the
	 * history load as they do on a real start.
	 */
	private static SearchActivity start(SearchEnum type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", type);
		return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
	}

	/**
	 * Calls onEditorAction with IME_ACTION_SEARCH directly, the same path the keyboard's search
	 * key takes.
	 */
	private static void search(SearchActivity activity, String text) {
		activity.searchInput.setText(text);
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/**
	 * Clicks the view built by the ListView's own adapter; a position equal to the history count
	 * reaches the row after the entries, which the second test uses to clear the history.
	 */
	private static void tapRow(SearchActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listview);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void searchReturnsKeywordAndItsHistoryRowReturnsItAgain() {
		SearchActivity first = start(SearchEnum.EMPLOYEE);
		assertEquals("请输入姓名/从业人员", first.searchInput.getHint().toString());
		// The surrounding spaces must be trimmed: both the result and the saved entry are "张三",
		// and the history holds it only once.
		search(first, " 张三 ");
		assertTrue(first.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
		assertEquals("张三", shadowOf(first).getResultIntent().getStringExtra("key_word"));
		assertEquals(SearchEnum.EMPLOYEE, shadowOf(first).getResultIntent().getSerializableExtra("search"));

		// History is kept per type: the warning search does not list it.
		assertEquals(0, start(SearchEnum.WARNING).historyAdapter.getCount());

		SearchActivity second = start(SearchEnum.EMPLOYEE);
		assertEquals(1, second.historyAdapter.getCount());
		tapRow(second, 0);
		assertTrue(second.isFinishing());
		assertEquals("张三", shadowOf(second).getResultIntent().getStringExtra("key_word"));
	}

	@Test
	public void emptyKeywordIsNotSavedAndFooterClearsHistory() {
		SearchActivity activity = start(SearchEnum.USER_UNIT_SEARCH);
		// Blank input trims to empty, so the screen stays open and nothing is written to the DAO.
		search(activity, "   ");
		assertFalse(activity.isFinishing());
		assertEquals(0, SearchHistoryDao.getInstance(activity).querySearchHistory("11001").size());

		search(activity, "味源");
		SearchActivity again = start(SearchEnum.USER_UNIT_SEARCH);
		assertEquals(1, again.historyAdapter.getCount());
		// Clearing keeps the screen open and empties both the adapter and the stored rows.
		tapRow(again, again.historyAdapter.getCount());
		assertFalse(again.isFinishing());
		assertEquals(0, again.historyAdapter.getCount());
		assertEquals(0, SearchHistoryDao.getInstance(again).querySearchHistory("11001").size());
	}
}
