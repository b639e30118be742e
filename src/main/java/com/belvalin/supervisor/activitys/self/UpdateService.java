/*
 * Android service that holds the state of the update download notification and installs a finished
 * APK. onCreate gets the NotificationManager and creates a DownloadHandler on the looper of the
 * calling thread, which is the main thread for Service.onCreate. That handler reads notification,
 * notificationManager and progressMap from here directly.
 */
package com.belvalin.supervisor.activitys.self;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateService extends Service {

    private DownloadHandler handler;
    private boolean downloading = false;
    private ExecutorService executorService = Executors.newFixedThreadPool(5);
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Integer> progressMap = new HashMap<Integer, Integer>();
    Notification notification;
    private PendingIntent pendingIntent = null;
    NotificationManager notificationManager;

    /**
     * Opens the system installer for the downloaded APK.
     */
    static void installApk(UpdateService service, File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context can be the service itself, which is not an
        // Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new UpdateServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        handler = new DownloadHandler(this, Looper.myLooper(), this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
