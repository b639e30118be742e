/*
 * Shows one business guide, its reply thread and, depending on status, an input for a new reply.
 * onCreate reads the id and type extras, sends the detail request with InteractionInfoCallback as
 * the handler, finds the views and sets the title. showInfo fills the views from a loaded
 * InteractionInfo and stores it in info. sendReply builds and sends a reply for that stored guide,
 * with GuideReplyCallback as the handler. Views are looked up after the request is sent, and
 * showInfo dereferences them.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.interaction2.GuideReplyAdapter;
import com.belvalin.supervisor.activitys.view.FDListView;
import com.belvalin.supervisor.activitys.view.GuideWaitingView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.guide.GuideReply;
import com.belvalin.supervisor.entity.interaction.guide.GuideReplyResponse;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfo;
import com.belvalin.supervisor.entity.user.regulatory.detail.InteractionInfoResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessGuideDetailActivity extends BaseActivity {

	GuideReplyAdapter replyAdapter;
	Resources resources;
	TextView titleView, areaView, statusView;
	GuideWaitingView waitingView;
	private FDListView replyList;
	EditText replyEdit;
	RelativeLayout editLayout;
	private TextView sendButton;
	/**
	 * Set by showInfo; it stays null until the detail has been shown, and sendReply reads its id.
	 */
	InteractionInfo info;
	private RequestBuilder<InteractionInfoResponse> detailRequest;
	private ResponseCallback<InteractionInfoResponse> detailCallback = new InteractionInfoCallback(this);

	/**
	 * Stores info first, then fills the title, publish date, drafting org, content and approving
	 * org.
	 */
	static void showInfo(BusinessGuideDetailActivity activity, InteractionInfo info) {
		activity.info = info;
		activity.titleView.setText(info.getTitle());
		activity.waitingView.setPublishDate(info.getPublishDate());
		activity.waitingView.setDraftOrg(info.getDraftOrg_d());
		activity.waitingView.setContent(info.getContent());
		activity.areaView.setText(info.getApproveOrg_d());

		// 根据状态显示状态文字，已回复时隐藏回复输入框
		int status = info.getStatus();
		// Status 6 shows the replied text and hides the edit layout and input. Status 9 and 10
		// show them with the waiting or published text. Any other status leaves the text and
		// visibility as they were.
		if (6 == status) {
			activity.statusView.setText(activity.resources.getString(R.string.have_replied));
			activity.editLayout.setVisibility(View.INVISIBLE);
			activity.replyEdit.setVisibility(View.INVISIBLE);
		} else if (9 == status) {
			activity.statusView.setText(activity.resources.getString(R.string.waiting_replied));
			activity.editLayout.setVisibility(View.VISIBLE);
			activity.replyEdit.setVisibility(View.VISIBLE);
		} else if (10 == status) {
			activity.statusView.setText(activity.resources.getString(R.string.have_publish));
			activity.editLayout.setVisibility(View.VISIBLE);
			activity.replyEdit.setVisibility(View.VISIBLE);
		}

		List<GuideReply> replies = info.getContentReplyList();
		// A null or empty reply list leaves the adapter's current items in place.
		if (replies != null && replies.size() != 0) {
			activity.replyAdapter.setItems(replies);
			activity.replyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Sends one parameter, dto, holding a JSON object with contentId and replyContent, for example
	 * {"contentId":12,"replyContent":"ok"} in some key order. It requires info to be set by
	 * showInfo first.
	 */
	static void sendReply(BusinessGuideDetailActivity activity, String replyContent) {
		RequestBuilder<GuideReplyResponse> replyRequest = new RequestBuilder<GuideReplyResponse>();
		VolleyParams params = replyRequest.getParams();
		Gson gson = new Gson();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("contentId", activity.info.getId());
		map.put("replyContent", replyContent);
		params.put("dto", gson.toJson(map));
		replyRequest.setResponseType(GuideReplyResponse.class);
		replyRequest.execute(1, "https://api.supervision.example/fdAppSupervisor/gov/guide/addReply");
		replyRequest.setCallback(new GuideReplyCallback(activity));
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_detail_business_guide);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getResources();

		// 获取Intent携带的参数
		Intent intent = getIntent();
		// A missing id defaults to 0, which is still requested.
		int guideId = intent.getIntExtra("business_guide_id", 0);

		detailRequest = new RequestBuilder<InteractionInfoResponse>();
		detailRequest.setResponseType(InteractionInfoResponse.class);
		detailRequest.setCallback(detailCallback);

		String url = "https://api.supervision.example/fdAppSupervisor/analysis/supervision/queryContentById/" + guideId;
		detailRequest.execute(0, url);

		sendButton = (TextView) this.findViewById(R.id.text_send);
		editLayout = (RelativeLayout) this.findViewById(R.id.layout_edit);
		replyEdit = (EditText) this.findViewById(R.id.edittext);
		titleView = (TextView) this.findViewById(R.id.text_detail_title);
		waitingView = (GuideWaitingView) this.findViewById(R.id.guidereply_waiting);
		replyList = (FDListView) this.findViewById(R.id.listview_guidereply_replied);
		areaView = (TextView) this.findViewById(R.id.text_area);
		statusView = (TextView) this.findViewById(R.id.text_status);

		// SUPERVISION_ORG fills the title format with the regulatory text; any other or missing
		// type uses the enterprise text.
		String type = intent.getStringExtra("business_guide_type");
		String s = resources.getString(R.string.business_guide_detail_title);
		if ("SUPERVISION_ORG".equals(type)) {
			titleText.setText(String.format(s, resources.getString(R.string.regulatory)));
		} else {
			titleText.setText(String.format(s, resources.getString(R.string.enterprise)));
		}
		leftImage.setImageResource(R.drawable.back);

		// The adapter is attached empty and filled by showInfo once replies arrive.
		replyAdapter = new GuideReplyAdapter(this);
		replyList.setAdapter(replyAdapter);
		sendButton.setOnClickListener(new SendReplyClickListener(this));
	}
}
