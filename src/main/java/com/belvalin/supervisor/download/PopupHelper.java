/*
 * Inflates the download progress layout and wraps it in a full-screen popup with an enter/exit
 * animation; dismiss acts only on a popup that is non-null and showing, so callers may call it
 * repeatedly.
 */
package com.belvalin.supervisor.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvalin.supervisor.R;

/**
 * popwindow工具类
 *
 */

public final class PopupHelper {

	private Context context;
	private LayoutInflater inflater;

	public PopupHelper(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public static void dismiss(PopupWindow popupWindow) {
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}
	}

	public View createProgressView(int resId) {
		// Inflated with no parent, so root layout params from the XML are dropped and the window's
		// MATCH_PARENT size governs the view.
		return inflater.inflate(R.layout.progress_download_layout, null);
	}

	public PopupWindow createPopupWindow(View view) {
		PopupWindow window = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, false);
		window.setFocusable(true);
		// 设置进入与退出动画
		window.setAnimationStyle(R.style.PopMenuAnimation);
		return window;
	}
}
