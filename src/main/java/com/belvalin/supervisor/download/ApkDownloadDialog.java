/*
 * Downloads an APK into the external storage root while a full-screen progress popup is shown. The
 * caller calls prepareDownload with the URL, then show with an anchor view; show builds the popup
 * lazily and starts DownloadTask on a new thread. The worker and DownloadHandler share this
 * object's package-private fields: the task writes progress and cancelled, and the handler reads
 * progress and the view fields on the handler's thread.
 */
package com.belvalin.supervisor.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvalin.supervisor.R;

/**
 * APK下载
 *
 */
public final class ApkDownloadDialog {

	ProgressBar progressBar;
	/**下载保存路径*/
	private static final String storageRoot = Environment
			.getExternalStorageDirectory() + "/";
	PopupHelper popupHelper;
	private PopupWindow popupWindow;
	private View view;
	private TextView textView;
	TextView sizeTextView;
	private Button cleanButton;

	/**下载文件保存路径*/
	String savePath;
	/**下载进度*/
	int progress = 0;
	/**是否取消更新*/
	boolean cancelled = false;
	/**APK下载地址*/
	String apkUrl;
	/**下载文件名*/
	String fileName;
	/**显示下载进度*/
	Handler handler = new DownloadHandler(this);
	/**下载线程*/
	Runnable downloadTask = new DownloadTask(this);

	Context context;
	Handler callbackHandler;

	public ApkDownloadDialog(Context context, Handler callbackHandler) {
		this.context = context;
		this.callbackHandler = callbackHandler;
		popupHelper = new PopupHelper(context);
	}

	/**
	 * 获取应用程序名称
	 * 
	 * @return
	 */
	private String getAppName() {
		// Stays empty if the package lookup throws, so the file name then becomes just ".apk".
		String name = "";
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo pi = manager.getPackageInfo(context.getPackageName(),
					0);
			name = pi.applicationInfo.loadLabel(manager).toString();
		} catch (Exception e) {
			Log.v("获取当前应用程序名称", e.toString());
		}
		return name;
	}

	/**
	 * 获取进度框
	 * 
	 * @return
	 */
	public PopupWindow getPopupWindow() {
		// Built once; later calls reuse the same window and views, so the handler and the cancel
		// listener act on the popup that show displayed.
		if (popupWindow == null) {
			view = popupHelper.createProgressView(R.layout.progress_download_layout);
			popupWindow = popupHelper.createPopupWindow(view);

			textView = (TextView) view.findViewById(R.id.textview);
			sizeTextView = (TextView) view.findViewById(R.id.textview_size);
			progressBar = (ProgressBar) view.findViewById(R.id.progress);
			cleanButton = (Button) view.findViewById(R.id.button_clean);

		}
		return popupWindow;
	}

	public void show(View view) {
		PopupWindow window = getPopupWindow();
		if (window != null) {
			window.showAtLocation(view, Gravity.CENTER, 0, 0);
		}

		// cleanButton is assigned only inside getPopupWindow, which the first line of this method
		// has already run.
		cleanButton.setOnClickListener(new CancelClickListener(this));
		new Thread(downloadTask).start();
	}

	/** 准备下载 */
	public void prepareDownload(String apkUrl) {
		// Must run before show, because DownloadTask reads apkUrl, savePath and fileName; for an
		// app labelled "Demo" the file becomes "Demo.apk" directly under the storage root.
		this.apkUrl = apkUrl;

		this.savePath = storageRoot;
		StringBuilder builder = new StringBuilder(getAppName());
		builder.append(".apk");
		this.fileName = builder.toString();
	}
}
