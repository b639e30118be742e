/*
 * Receives the update check started by SettingFragment and stores its UpdateBody and version type
 * on the fragment, where onClick reads them.
 */
package com.belvalin.supervisor.activitys.home;

import android.view.View;

import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.updateApp.UpdateBody;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * 版本更新回调结果
 */
final class SettingUpdateCallback implements ResultCallback {

    final SettingFragment fragment;

    SettingUpdateCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        fragment.updateBody = (UpdateBody) result;
        fragment.versionType = fragment.updateBody.getVersionType();
        // Types 2 and 3 reveal the version-state marker; type 1 leaves it as the layout set it.
        if (fragment.versionType > 1) {
            fragment.versionStateText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(String msg) {
        // On failure versionType keeps its previous value (0 if no check has succeeded yet), so
        // the update row then does nothing.
        ToastUtil.show(msg);
    }
}
