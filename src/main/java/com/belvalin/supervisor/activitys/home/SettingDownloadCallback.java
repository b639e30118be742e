package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.activitys.dialog.UpdateDialog;
import com.belvalin.supervisor.callback.VoidCallback;
import com.belvalin.supervisor.download.ApkDownloadDialog;

/**
 * 版本更新回调接口
 */
final class SettingDownloadCallback implements VoidCallback {

    final SettingFragment fragment;
    private final UpdateDialog dialog;

    SettingDownloadCallback(SettingFragment fragment, UpdateDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Each confirmation creates a new ApkDownloadDialog, replacing the fragment's previous one. The
     * dialog is dismissed only after the download has been prepared and shown.
     */
    @Override
    public final void onAction() {
        fragment.downloader = new ApkDownloadDialog(fragment.getActivity(), fragment.handler);
        fragment.downloader.prepareDownload(fragment.updateBody.getDownloadURL());
        fragment.downloader.show(fragment.updateLayout);
        dialog.dismiss();
    }
}
