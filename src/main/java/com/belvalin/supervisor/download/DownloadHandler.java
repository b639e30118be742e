/*
 * Runs on the thread whose Looper it was created on and turns the download thread's empty messages
 * into UI work: 1 refreshes the percent text and bar and closes the popup at 100; 2 closes it and
 * opens the package installer for the saved file if it exists; 3 closes it and sends 107 to the
 * caller's handler.
 */
package com.belvalin.supervisor.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * 下载接收器
 *
 */
final class DownloadHandler extends Handler {

	final ApkDownloadDialog owner;

	DownloadHandler(ApkDownloadDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 下载进度
		case 1:
			owner.sizeTextView.setText(new StringBuilder("下载进度：")
					.append(owner.progress).append("%").toString());
			owner.progressBar.setProgress(owner.progress);
			if (owner.progress >= 100) {
				PopupHelper.dismiss(owner.getPopupWindow());
			}
			break;
		case 2:
			PopupHelper.dismiss(owner.getPopupWindow());
			// 安装文件
			File file = new File(owner.savePath, owner.fileName);
			if (file.exists()) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(
						Uri.parse(new StringBuilder("file://")
								.append(file.toString()).toString()),
						"application/vnd.android.package-archive");
				owner.context.startActivity(i);
			}
			break;
		case 3:
			PopupHelper.dismiss(owner.getPopupWindow());
			owner.callbackHandler
					.sendEmptyMessage(107);
			break;
		}
		super.handleMessage(msg);
	}
}
