/*
 * Persists objects with Java serialization in files named key + ".dat" under one cache folder, and
 * reads them back by the same key. Failures are only logged: readObject then returns null, as it
 * does for an empty or null key, and writeObject gives the caller no signal.
 */
package com.belvalin.supervisor.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(fileName(serverName));
				ois = new ObjectInputStream(fis);
				object = ois.readObject();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing the ObjectInputStream also closes the FileInputStream it wraps, so the
				// file stream is closed directly only when the object stream was never built.
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return object;
	}

	/**
	 * 将对象写入外存，readObject 以同一键读回
	 * 
	 * @param key
	 *            键
	 * @param object
	 *            对象（须可序列化）
	 */
	public static void writeObject(String key, Object object) {
		File file = new File(fileName(key + ".dat"));
		// Creates the cache folder on first write, since FileOutputStream does not create missing
		// directories.
		file.getParentFile().mkdirs();
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(file));
			oos.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static String fileName(String serverName) {
		String rootPath = null;
		// With storage mounted, the folder is a fixed Android/data/.../cache/files path under the
		// external root. Otherwise it falls back to /data/data/, so key "user" gives
		// "/data/data//user.dat".
		String sdPath = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) ? Environment
				.getExternalStorageDirectory().toString() : rootPath;
		String cacheDir = sdPath == null ? "/data/data/" : new StringBuilder(
				sdPath).append("/Android/data/com.example.fdsuperapp/cache/files")
				.toString();
		return cacheDir + "/" + serverName;
	}
}
