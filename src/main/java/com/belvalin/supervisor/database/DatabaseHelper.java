/*
 * Creates and upgrades the SQLite file supervisor.db, which holds one table of search history
 * rows. onCreate and the version-2 upgrade step both call createTable. Its IF NOT EXISTS clause
 * lets it run on a database that already has the table.
 */
package com.belvalin.supervisor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 查询历史的数据库助手
 *
 */
public final class DatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * 数据库名称
	 */
	public static final String DATABASE_NAME = "supervisor.db";

	/**
	 * 查询历史表名称
	 */
	public static final String TABLE_NAME_SEARCH_HISTORY = "search_history";
	/**
	 * 表 id字段
	 */
	public static final String SEARCH_HISTORY_COLUMN_ID = "id";
	/**
	 * 表 内容 类型
	 */
	public static final String SEARCH_HISTORY_TYPE_COLUMN = "type";
	/**
	 * 表 数据字段
	 */
	public static final String SEARCH_HISTORY_CONTENT_COLUMN = "content";
	/**
	 * 表创建时间字段
	 */
	public static final String SEARCH_HISTORY_CREATE_DATE = "create_date";

	/**
	 * 数据库版本号
	 */
	private static final int DATABASE_VERSION = 2;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 */
	public DatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * 创建表
	 * 
	 * @param db
	 *            SQLiteDatabase
	 */
	private static void createTable(SQLiteDatabase db)
	{
		// Produces the columns id, type, content and create_date in that order. SearchHistoryDao
		// reads select * results by positions 0 to 3, so reordering these columns breaks it.
		StringBuffer sql = new StringBuffer();
		sql.append("CREATE TABLE IF NOT EXISTS")
				.append(" " + TABLE_NAME_SEARCH_HISTORY).append(" (")
				.append(SEARCH_HISTORY_COLUMN_ID)
				.append(" integer primary key autoincrement,")
				.append(SEARCH_HISTORY_TYPE_COLUMN).append(" varchar(10),")
				.append(SEARCH_HISTORY_CONTENT_COLUMN).append(" varchar(50),")
				.append(SEARCH_HISTORY_CREATE_DATE).append(" long)");
		db.execSQL(sql.toString());
	}

	@Override
	public final void onCreate(SQLiteDatabase db)
	{
		createTable(db);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// The bounds are inclusive: upgrading from 1 to 2 visits 1, which does nothing, then 2,
		// which creates the table.
		for (int i = oldVersion; i <= newVersion; i++) {
			switch (i) {
			case 2:
				createTable(db);
				break;
			default:
				break;
			}
		}
	}
}
