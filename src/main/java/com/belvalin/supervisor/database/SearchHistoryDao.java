/*
 * Reads and writes the search_history table through one shared DatabaseHelper. getInstance creates
 * the single instance on first call, and each query, insert or clear asks the helper for a
 * database. Queries return the newest five rows of one type, inserts let SQLite assign the id, and
 * clearing removes rows of every type.
 */
package com.belvalin.supervisor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvalin.supervisor.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史的数据库访问对象
 *
 */
public final class SearchHistoryDao
{
	private SQLiteOpenHelper dbHelper;
	/**
	 * Holds the helper built from the Context passed on the first getInstance call; contexts given
	 * on later calls are not used.
	 */
	public static SearchHistoryDao instance = null;

	/**
	 * 单例模式
	 */
	private SearchHistoryDao(Context context)
	{
		this.dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 获取单例对象
	 */
	public static synchronized SearchHistoryDao getInstance(Context context)
	{
		if (instance == null) {
			instance = new SearchHistoryDao(context);
		}
		return instance;
	}

	public final List<SearchHistory> querySearchHistory(String type)
	{
		List<SearchHistory> historyList = new ArrayList<SearchHistory>();
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();

		// 查询该类型最近5次搜索记录
		StringBuffer sqlBuffer = new StringBuffer();
		// The type is bound through the ? argument rather than concatenated. Rows are sorted by
		// create_date, newest first, and at most five come back.
		sqlBuffer.append("select * from")
				.append(" " + DatabaseHelper.TABLE_NAME_SEARCH_HISTORY)
				.append(" where")
				.append(" " + DatabaseHelper.SEARCH_HISTORY_TYPE_COLUMN)
				.append(" =? order by")
				.append(" " + DatabaseHelper.SEARCH_HISTORY_CREATE_DATE)
				.append(" desc limit 5 offset 0");

		Log.i("FdAndroidSupervisor", "sql:" + sqlBuffer.toString());

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sqlBuffer.toString(), new String[] { type });

			if (cursor != null) {
				while (cursor.moveToNext()) {
					SearchHistory sh = new SearchHistory();
					// ID,TYPE,CONTENT,CREATE_DATE
					sh.setId(cursor.getInt(0));
					sh.setType(cursor.getString(1));
					sh.setContent(cursor.getString(2));
					sh.setCreateDate(cursor.getLong(3));
					historyList.add(sh);
				}
			}
		} catch (Exception e) {
			// Any failure is only printed. The caller gets whatever rows were read before it,
			// possibly an empty list, but never null.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return historyList;
	}

	public final void clearHistory()
	{
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		db.execSQL("delete from search_history");
	}

	public final void insertHistory(SearchHistory searchHistory)
	{
		ContentValues cv = new ContentValues();
		cv.put(DatabaseHelper.SEARCH_HISTORY_TYPE_COLUMN,
				searchHistory.getType());
		cv.put(DatabaseHelper.SEARCH_HISTORY_CONTENT_COLUMN,
				searchHistory.getContent());
		cv.put(DatabaseHelper.SEARCH_HISTORY_CREATE_DATE,
				searchHistory.getCreateDate());

		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		// The id column is left out so autoincrement assigns it. insert returns -1 on failure, and
		// that is only logged.
		long row = db
				.insert(DatabaseHelper.TABLE_NAME_SEARCH_HISTORY, null, cv);
		Log.i("FdAndroidSupervisor", "row:" + row + "");
	}
}
