/*
 * Builds one reply row in code as a vertical stack of three text views: time, organisation, then
 * content. One setter fills each view.
 */
package com.belvalin.supervisor.activitys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;

/** One reply to a guide request: reply time, replying organisation and the reply text. */
public class GuideRepliedView extends LinearLayout {

	private final TextView timeView;
	private final TextView orgView;
	private final TextView contentView;

	/**
	 * The children are added here rather than inflated, so their order is fixed by these addView
	 * calls.
	 */
	public GuideRepliedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		timeView = new TextView(context);
		orgView = new TextView(context);
		contentView = new TextView(context);
		addView(timeView);
		addView(orgView);
		addView(contentView);
	}

	public void setReplyTime(String time) {
		// The time and the organisation are placed into formatted string resources. The content is
		// shown as given.
		timeView.setText(getContext().getString(R.string.guide_reply_time, time));
	}

	public void setReplyOrg(String org) {
		orgView.setText(getContext().getString(R.string.guide_reply_org, org));
	}

	public void setReplyContent(String content) {
		contentView.setText(content);
	}
}
