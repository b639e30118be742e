/*
 * Action run from the update dialog. It builds the fragment's APK download dialog on the
 * fragment's handler, prepares it with the update's URL, shows it in the update layout and then
 * closes the update dialog.
 */
package com.belvalin.supervisor.activitys.home;

import com.belvalin.supervisor.activitys.dialog.UpdateDialog;
import com.belvalin.supervisor.callback.VoidCallback;
import com.belvalin.supervisor.download.ApkDownloadDialog;

final class UpdateDownloadListener implements VoidCallback {

    private final UpdateDialog dialog;
    final SettingFragment fragment;


    UpdateDownloadListener(SettingFragment fragment, UpdateDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onAction() {
        // Kept on the fragment, so the downloader stays reachable after this callback returns.
        fragment.downloader = new ApkDownloadDialog(fragment.getActivity(), fragment.handler);
        fragment.downloader.prepareDownload(fragment.updateBody.getDownloadURL());
        fragment.downloader.show(fragment.updateLayout);
        dialog.dismiss();
    }

}
