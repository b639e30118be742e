/*
 * Shows one special-disposal item loaded by the id in the special_disposal_id extra. It covers
 * status, feedback deadline, content, selection, materials, suppliers, feedback progress and a
 * list of material entries. onCreate sends the request, creates the material adapter, finds the
 * views and attaches two click listeners to text views. showInfo fills all of these from a
 * DisposalInfo and keeps its id in disposalId.
 */
package com.belvalin.supervisor.activitys.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.view.FDListView;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfo;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfoMaterial;
import com.belvalin.supervisor.entity.interaction.disposal.DisposalInfoResponse;
import com.belvalin.supervisor.net.RequestBuilder;

import java.util.List;

public class SpecialDisposalDetailActivity extends BaseActivity {
	TextView titleView;
	TextView areaView;
	TextView statusView;
	TextView deadlineView;
	TextView contentView;
	TextView selectView;
	TextView materialView;
	TextView supplierView;
	TextView progressView;
	ProgressBar progressBar;
	private TextView involveBusinessView;
	private TextView disposalResultsView;

	/**
	 * Set from the loaded record in showInfo, and stays 0 until then.
	 */
	int disposalId;
	private RequestBuilder<DisposalInfoResponse> detailRequest;
	private ResponseCallback<DisposalInfoResponse> detailCallback = new SpecialDisposalCallback(this);
	DisposalMaterialAdapter materialAdapter;
	private FDListView resultList;

	static void showInfo(SpecialDisposalDetailActivity activity, DisposalInfo info) {
		activity.disposalId = info.getId();
		activity.titleView.setText(info.getTitle());
		activity.areaView.setText(info.getApproveOrg_d());
		// Status 8 shows the completed text; any other status shows the ongoing text.
		if (8 == info.getStatus()) {
			activity.statusView.setText(R.string.have_completed);
		} else {
			activity.statusView.setText(R.string.ongoing);
		}
		activity.deadlineView.setText(info.getFeedbackDeadline());
		activity.contentView.setText(Html.fromHtml(info.getContent()));
		activity.selectView.setText(info.getDirectcon());
		activity.materialView.setText(info.getMeterualcon());
		activity.supplierView.setText(info.getSuppliercon());

		// 反馈进度的格式为 "已完成/总数"
		String feedbackProgress = info.getFeedbackProgress();
		// An empty or null progress leaves both the text and the bar as they were.
		if (!TextUtils.isEmpty(feedbackProgress)) {
			activity.progressView.setText(feedbackProgress);
			// The second part becomes the bar maximum and the first the progress; for example,
			// "3/10" gives max 10 and progress 3. The text must hold two integers around a single
			// slash.
			String[] parts = feedbackProgress.split("/");
			activity.progressBar.setMax(Integer.parseInt(parts[1]));
			activity.progressBar.setProgress(Integer.parseInt(parts[0]));
		}

		List<DisposalInfoMaterial> materials = info.getNgMatList();
		// Material entries replace the adapter items only when the list is non-empty.
		if (materials != null && materials.size() != 0) {
			activity.materialAdapter.setItems(materials);
			activity.materialAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_detail_special_disposal);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing.
		int id = intent.getIntExtra("special_disposal_id", 0);

		detailRequest = new RequestBuilder<DisposalInfoResponse>();
		detailRequest.setResponseType(DisposalInfoResponse.class);
		detailRequest.setCallback(detailCallback);

		String url = "https://api.supervision.example/fdAppSupervisor/gov/special/querySpecialById/" + id;
		detailRequest.execute(0, url);

		// Created before the views are found so it can be attached to the result list below and
		// filled later by showInfo.
		materialAdapter = new DisposalMaterialAdapter(this);

		titleView = (TextView) this.findViewById(R.id.text_detail_title);
		areaView = (TextView) this.findViewById(R.id.text_area);
		statusView = (TextView) this.findViewById(R.id.text_status);
		deadlineView = (TextView) this.findViewById(R.id.text_feedback_deadline);
		contentView = (TextView) this.findViewById(R.id.text_content);
		selectView = (TextView) this.findViewById(R.id.text_selecte);
		materialView = (TextView) this.findViewById(R.id.text_purchase_product);
		supplierView = (TextView) this.findViewById(R.id.text_supplier_select);
		progressView = (TextView) this.findViewById(R.id.text_progress);
		progressBar = (ProgressBar) this.findViewById(R.id.progress_disposal_results);
		involveBusinessView = (TextView) this.findViewById(R.id.text_view_involve_business);
		disposalResultsView = (TextView) this.findViewById(R.id.text_view_disposal_results);
		resultList = (FDListView) this.findViewById(R.id.listview_result);

		leftImage.setImageResource(R.drawable.back);

		titleText.setText(R.string.special_disposal_detail);
		resultList.setAdapter(materialAdapter);
		involveBusinessView.setOnClickListener(new SpecialDisposalInvolveClickListener(this));
		disposalResultsView.setOnClickListener(new SpecialDisposalResultsClickListener(this));
	}
}
