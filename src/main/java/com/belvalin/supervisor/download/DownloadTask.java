/*
 * Worker body that streams the APK at owner.apkUrl into savePath/fileName in 1024-byte chunks and
 * reports through owner.handler: message 1 on each percentage change, 2 after a complete read, 3
 * when storage isn't mounted or anything throws. It stops early when the owner's cancelled flag is
 * set, and sets that flag itself once it ends.
 */
package com.belvalin.supervisor.download;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载线程
 *
 */
final class DownloadTask implements Runnable {

	final ApkDownloadDialog owner;

	DownloadTask(ApkDownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// 判断SD卡是否存在
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				URL url = new URL(owner.apkUrl);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				InputStream is = null;
				FileOutputStream fos = null;
				boolean finished = false;
				try {
				// 获取文件大小
				int length = conn.getContentLength();
				// 创建输入流
				is = conn.getInputStream();

				File file = new File(owner.savePath);
				// 判断文件目录是否存在
				if (!file.exists()) {
					file.mkdir();
				}
				File apkFile = new File(owner.savePath, owner.fileName);
				fos = new FileOutputStream(apkFile);
				int count = 0;
				// 缓存
				byte buf[] = new byte[1024];
				// 写入到文件中
				do {
					int numread = is.read(buf);
					// read returns -1 at end of stream, so clamping keeps the byte count from
					// shrinking on the final pass.
					count += Math.max(numread, 0);
					// 计算进度条位置
					int tempProgress = (int) (((float) count / length) * 100);
					if (tempProgress != owner.progress) {
						owner.progress = (int) (((float) count / length) * 100);
						owner.handler.sendEmptyMessage(1);
					}
					if (numread <= 0) {
						// 下载完成
						Log.v("下载", new StringBuilder("完成：").append(numread).toString());
						finished = true;
						break;
					}
					// 写入文件
					fos.write(buf, 0, numread);
				} while (!owner.cancelled);// 点击取消就停止下载.
				} finally {
					// The nested finally closes the input stream and disconnects even if closing
					// the file output throws.
					try {
						if (fos != null) {
							fos.close();
						}
					} finally {
						if (is != null) {
							is.close();
						}
						conn.disconnect();
					}
				}
				owner.cancelled = true;

				// A cancelled loop leaves finished false, so no install is attempted.
				if (finished) {
					owner.handler.sendEmptyMessage(2);
				}
			} else {
				owner.cancelled = true;
				owner.handler.sendEmptyMessage(3);
			}
		} catch (Exception e) {
			Log.v("APK下载", e.toString());
			owner.cancelled = true;
			owner.handler.sendEmptyMessage(3);
		}
	}
}
