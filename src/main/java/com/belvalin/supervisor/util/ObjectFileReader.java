package com.belvalin.supervisor.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * 读取保存在SD卡上的文件
 * 
 */
public final class ObjectFileReader {

	/**
	 * 从外存中读取对象
	 * 
	 * @param key
	 *            键
	 * @return 对象
	 */
	public static Object readObject(String key) {
		Object object = null;
		if (!TextUtils.isEmpty(key)) {
			String serverName = new StringBuilder(key).append(".dat")
					.toString();
			ObjectInputStream ois = null;
			try {
				String rootPath = null;
				String sdPath = Environment.MEDIA_MOUNTED.equals(Environment
						.getExternalStorageState()) ? Environment
						.getExternalStorageDirectory().toString() : rootPath;
				String cacheDir = sdPath == null ? "/data/data/" : new StringBuilder(
						sdPath).append("/Android/data/com.example.fdsuperapp/cache/files")
						.toString();
				String fileName = cacheDir + "/" + serverName;

				ois = new ObjectInputStream(new FileInputStream(fileName));
				object = ois.readObject();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return object;
	}
}
