/*
 * Shows a short toast from the application context, so no Activity is needed.
 */
package com.belvalin.supervisor.util;

import android.widget.Toast;

import com.belvalin.supervisor.AppApplication;

/**
 * Toast工具类。
 *
 */
public final class ToastUtil {

	/**
	 * 吐个快拍
	 * 
	 * @param msg
	 */
	public static void show(String msg) {
		Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_SHORT)
				.show();
	}
}
