/*
 * Handles messages sent to SettingFragment's handler, which SettingDownloadCallback gives to
 * ApkDownloadDialog. Message code 107 shows a download-failure toast, and every other code is
 * ignored.
 */
package com.belvalin.supervisor.activitys.home;

import android.os.Handler;
import android.os.Message;

import com.belvalin.supervisor.util.ToastUtil;

/**
 * 下载更新包消息处理
 */
final class SettingMessageHandler extends Handler {

    final SettingFragment fragment;

    SettingMessageHandler(SettingFragment fragment) {
        // The no-argument Handler constructor binds to the Looper of the thread that constructs
        // the fragment.
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 107:// 下载错误
                ToastUtil.show("下载更新包失败");
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
