/*
 * Checks, under Robolectric, that after six inserts of one type the search-history DAO returns
 * only the five newest, newest first, keeps another type's entry apart, and empties both types on
 * clearHistory.
 */
package com.belvalin.supervisor.database;

import static org.junit.Assert.assertEquals;

import com.belvalin.supervisor.entity.SearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    private static void insert(SearchHistoryDao dao, String type, String content, long date) {
        SearchHistory h = new SearchHistory();
        h.setType(type);
        h.setContent(content);
        h.setCreateDate(date);
        dao.insertHistory(h);
    }

    @Test
    public void keepsFiveNewestPerTypeAndClears() {
        // Nulling the static instance makes getInstance build a DAO on this test's application
        // instead of returning one kept from another test.
        SearchHistoryDao.instance = null;
        SearchHistoryDao dao = SearchHistoryDao.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 6; i++) {
            insert(dao, "11001", "单位" + i, i);
        }
        insert(dao, "12001", "预警", 7);
        List<SearchHistory> units = dao.querySearchHistory("11001");
        assertEquals(5, units.size());
        // Dates run 1 to 6, so newest first puts date 6 at index 0 and date 2 at index 4, and date
        // 1 is the entry left out.
        assertEquals("单位6", units.get(0).getContent());
        assertEquals("单位2", units.get(4).getContent());
        assertEquals(1, dao.querySearchHistory("12001").size());
        dao.clearHistory();
        assertEquals(0, dao.querySearchHistory("11001").size() + dao.querySearchHistory("12001").size());
    }
}
