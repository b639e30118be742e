/*
 * Sends the text of BusinessGuideDetailActivity's reply box through sendReply after hiding the
 * keyboard, or shows a toast when nothing was typed.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.text.TextUtils;
import android.view.View;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ToastUtil;

final class SendReplyClickListener implements View.OnClickListener {
    final BusinessGuideDetailActivity activity;

    SendReplyClickListener(BusinessGuideDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.hideKeyboard(activity, activity.replyEdit);
        // Trimming first means a reply of only spaces counts as empty: it is not sent, and only
        // the toast appears.
        String content = activity.replyEdit.getText().toString().trim();
        String emptyMsg = activity.resources.getString(R.string.reply_content_empty);
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(emptyMsg);
        } else {
            BusinessGuideDetailActivity.sendReply(activity, content);
        }
    }
}
