/*
 * Builds three stacked TextViews in code and fills each one through its own setter. The date and
 * the organisation are placed into format string resources, and the content is parsed as HTML.
 */
package com.belvalin.supervisor.activitys.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;

/** The guide request that waits for a reply: publish date, drafting organisation and the (HTML) content. */
public class GuideWaitingView extends LinearLayout {

	private final TextView dateView;
	private final TextView orgView;
	private final TextView contentView;

	public GuideWaitingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		dateView = new TextView(context);
		orgView = new TextView(context);
		contentView = new TextView(context);
		// The order of the addView calls puts the date above the organisation and the organisation
		// above the content, so no layout resource is needed.
		addView(dateView);
		addView(orgView);
		addView(contentView);
	}

	public void setPublishDate(String date) {
		dateView.setText(getContext().getString(R.string.guide_publish_date, date));
	}

	public void setDraftOrg(String org) {
		orgView.setText(getContext().getString(R.string.guide_draft_org, org));
	}

	public void setContent(String content) {
		// A null content becomes an empty string before parsing, so passing null shows an empty
		// text.
		contentView.setText(Html.fromHtml(content == null ? "" : content));
	}
}
