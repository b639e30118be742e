/*
 * Finds a content URI's file path by querying its _data column through the ContentResolver, with
 * optional selection filters.
 */
package com.belvalin.supervisor.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 文件工具类。
 */
public final class FileUtil {

	/**
	 * 查询 uri 对应文件的路径（_data 列），查不到时返回 null。
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { "_data" }, selection, selectionArgs, null);
			// Only the first row is read; the finally block closes the cursor on every path,
			// including this early return and any exception.
			if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex("_data") >= 0) {
				return cursor.getString(cursor.getColumnIndex("_data"));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
