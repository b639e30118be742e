/*
 * Shows one interaction item loaded by the id in the special_notice_id extra, with a title picked
 * by the index extra. onCreate sends the detail request, finds the views and registers this
 * activity as the receiving-units button's click handler. showInfo fills the title, the drafting
 * org with its formatted publish date, and the content. The content goes both to a TextView as
 * parsed HTML and to a WebView, on which showInfo also installs a client, a download listener and
 * a key listener. Tapping the receiving-units button passes noticeId on through the application
 * object.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfo;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfoResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.util.CommonUtils;

public class InteractionDetailActivity extends BaseActivity implements View.OnClickListener {
	TextView titleView;
	TextView areaView;
	private TextView personView;
	private TextView keywordView;
	TextView contentView;
	private TextView regulatorsView;
	private TextView publishReportView;
	private TextView publishCompanyView;
	private TextView publishPublicView;
	private TextView selectCountView;
	private Resources resources;
	private RequestBuilder<InteractionInfoResponse> detailRequest;
	private ResponseCallback<InteractionInfoResponse> detailCallback = new InteractionDetailCallback(this);
	/**
	 * Read from the intent in onCreate and handed on in onClick.
	 */
	private int noticeId;
	private Button receivingUnitButton;
	private LinearLayout regulatorsLayout, publishLayout;
	WebView webView;

	static void showInfo(InteractionDetailActivity activity, InteractionInfo info) {
		activity.titleView.setText(info.getTitle());
		String date = CommonUtils.formatDate(info.getPublishDate());
		// The area line is the drafting org followed by the formatted publish date in parentheses.
		activity.areaView.setText(info.getDraftOrg_d() + "(" + date + ")");
		activity.contentView.setText(Html.fromHtml(info.getContent()));
		// The WebView gets the raw HTML with a UTF-8 content type; the last loadData argument is
		// the encoding, left empty.
		activity.webView.loadData(info.getContent(), "text/html;charset=UTF-8", "");
		// Listeners are installed on each showInfo call, replacing any set before.
		activity.webView.setWebViewClient(new InteractionWebViewClient(activity));
		activity.webView.setDownloadListener(new ContentDownloadListener(activity));
		activity.webView.setOnKeyListener(new BackKeyListener(activity));
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_detail_interaction);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		AppApplication app;
		// Only the receiving-units button is handled; other ids do nothing.
		switch (v.getId()) {
		case R.id.button_receiving_unit:
			intent = new Intent(this, ViewReceivingUnitsActivity.class);
			app = AppApplication.getInstance();
			// The notice id travels in the application's tabIndex slot rather than as an intent
			// extra.
			app.setTabIndex(noticeId);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = this.getResources();

		int index;
		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing.
		noticeId = intent.getIntExtra("special_notice_id", 0);

		detailRequest = new RequestBuilder<InteractionInfoResponse>();
		detailRequest.setResponseType(InteractionInfoResponse.class);
		detailRequest.setCallback(detailCallback);

		detailRequest.execute(0, "https://api.supervision.example/fdAppSupervisor/analysis/supervision/queryContentById/" + noticeId);

		titleView = (TextView) this.findViewById(R.id.text_detail_title);
		areaView = (TextView) this.findViewById(R.id.text_area);
		personView = (TextView) this.findViewById(R.id.text_person);
		keywordView = (TextView) this.findViewById(R.id.text_key_word);
		contentView = (TextView) this.findViewById(R.id.text_content);
		regulatorsView = (TextView) this.findViewById(R.id.text_regulators);
		publishReportView = (TextView) this.findViewById(R.id.text_publish_report);
		publishCompanyView = (TextView) this.findViewById(R.id.text_publish_company);
		publishPublicView = (TextView) this.findViewById(R.id.text_publish_public);
		selectCountView = (TextView) this.findViewById(R.id.text_select_count);
		regulatorsLayout = (LinearLayout) this.findViewById(R.id.layout_regulators);
		publishLayout = (LinearLayout) this.findViewById(R.id.layout_publish);
		webView = (WebView) findViewById(R.id.webView);

		receivingUnitButton = (Button) this.findViewById(R.id.button_receiving_unit);
		receivingUnitButton.setOnClickListener(this);

		leftImage.setImageResource(R.drawable.back);
		// 根据索引更改标题
		index = intent.getIntExtra("index", 0);
		// Indexes 0 to 3 each set a detail title and hide the receiving-units button. Any other
		// index leaves titleText as it was and the button visible.
		switch (index) {
		case 0:
			titleText.setText(R.string.notices_detail);
			receivingUnitButton.setVisibility(View.GONE);
			break;
		case 1:
			titleText.setText(R.string.regulatory_dynamics_notices);
			receivingUnitButton.setVisibility(View.GONE);
			break;
		case 2:
			titleText.setText(R.string.policies_regulations_detail);
			receivingUnitButton.setVisibility(View.GONE);
			break;
		case 3:
			titleText.setText(R.string.security_konwledge_detail);
			receivingUnitButton.setVisibility(View.GONE);
			break;
		}
	}
}
