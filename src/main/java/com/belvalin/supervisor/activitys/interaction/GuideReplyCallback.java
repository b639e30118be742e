/*
 * Handles the response to posting a reply on BusinessGuideDetailActivity. It always reports
 * success. When the server returns the new reply, it broadcasts a business-guide message, clears
 * the input box, appends the reply to the list and marks the status as replied.
 */
package com.belvalin.supervisor.activitys.interaction;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MessageBus;
import com.belvalin.supervisor.activitys.MessageTypes;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.interaction.guide.GuideReply;
import com.belvalin.supervisor.entity.interaction.guide.GuideReplyResponse;
import com.belvalin.supervisor.util.ToastUtil;

final class GuideReplyCallback implements ResponseCallback {
	final BusinessGuideDetailActivity activity;

	GuideReplyCallback(BusinessGuideDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(FdResponse response) {
		GuideReplyResponse replyResponse = (GuideReplyResponse) response;

		// The success toast appears even when the body is null; in that case no other screen state
		// changes.
		ToastUtil.show(activity.resources.getString(R.string.reply_success));
		GuideReply guideReply = replyResponse.getBody();
		if (guideReply != null) {
			// MessageBus notifies other receivers of MESSAGE_BUSINESS_GUIDE before the local views
			// are updated.
			MessageBus.dispatch(MessageTypes.MESSAGE_BUSINESS_GUIDE);

			activity.replyEdit.setText("");
			activity.replyAdapter.addItem(guideReply);
			activity.replyAdapter.notifyDataSetChanged();
			activity.statusView.setText(activity.resources
					.getString(R.string.have_replied));
		}
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}
}
