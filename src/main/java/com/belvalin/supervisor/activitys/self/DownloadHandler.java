/*
 * Updates the shared download notification and progressMap from posted messages, and starts the
 * APK installer when a download finishes. In each message arg1 is the notification id and also the
 * progressMap key. The what value picks the step: 0 drops the progress entry, 3 redraws progress,
 * 2 marks completion and installs the File in obj, and 4 drops the entry and removes the
 * notification; other values and a null message do nothing.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvalin.supervisor.R;

import java.io.File;

final class DownloadHandler extends Handler {

	private final UpdateService service;

	private Context context;

	public DownloadHandler(UpdateService service, Looper looper, Context context) {
		super(looper);
		this.service = service;
		this.context = context;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg != null) {
			switch (msg.what) {
			case 0:
				service.progressMap.remove(msg.arg1);
				break;
			case 2:
				String name = msg.getData().getString("name");
				service.notification.contentView.setTextViewText(R.id.textview,
						name + service.getString(R.string.download_complete));
				service.notification.contentView.setProgressBar(R.id.progress,
						100, 100, false);
				service.notificationManager.notify(msg.arg1,
						service.notification);
				service.progressMap.remove(msg.arg1);
				service.notificationManager.cancel(msg.arg1);
				UpdateService.installApk(service, (File) msg.obj, context);
				break;
			case 3:
				String name1 = msg.getData().getString("name");
				service.notification.contentView.setTextViewText(R.id.textview,
						name1 + service.getString(R.string.downloading));
				service.notification.contentView.setProgressBar(R.id.progress,
						100, service.progressMap.get(msg.arg1), false);
				service.notificationManager.notify(msg.arg1,
						service.notification);
				break;
			case 4:
				service.progressMap.remove(msg.arg1);
				service.notificationManager.cancel(msg.arg1);
				break;
			}
		}
	}
}
