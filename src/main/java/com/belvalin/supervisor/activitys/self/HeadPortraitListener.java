package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.LifecycleCallback;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * ImageUploader calls onStart when the server accepts the upload and onFinish when it fails. Neither
 * method sees the response, and each shows its fixed string.
 */
final class HeadPortraitListener implements LifecycleCallback {

    private final SelfInfoActivity activity;

    HeadPortraitListener(SelfInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        ToastUtil.show(activity.getResources()
                .getString(R.string.head_portrait_upload_success).toString());
    }

    @Override
    public final void onFinish() {
        ToastUtil.show(activity.getResources()
                .getString(R.string.not_head_portrait_upload_success).toString());
    }
}
