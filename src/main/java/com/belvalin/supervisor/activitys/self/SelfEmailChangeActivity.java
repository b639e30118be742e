/*
 * Requests an email change: submit posts the trimmed address to the update endpoint and at once
 * shows a dialog telling the user to open the link in the email to finish the change.
 */
package com.belvalin.supervisor.activitys.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.dialog.ConfirmDialog;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

public class SelfEmailChangeActivity extends BaseActivity implements View.OnClickListener{

	private RequestBuilder<StringResponse> requestClient;
	private ResponseCallback<StringResponse> requestListener = new EmailChangeCallback(this);

	private EditText emailEditText;
	private Button submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Response type and callback are set once; onClick only adds the email and executes.
		requestClient = new RequestBuilder<>();
		requestClient.setResponseType(StringResponse.class);
		requestClient.setCallback(requestListener);

		emailEditText = (EditText) findViewById(R.id.edit_email);
		submitButton = (Button) findViewById(R.id.button_submit);

		titleText.setVisibility(View.VISIBLE);
		titleText.setText(R.string.email_change);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_submit:
				String email = emailEditText.getText().toString().trim();
				// An empty address shows a toast and sends nothing, so no dialog appears.
				if (TextUtils.isEmpty(email)) {
					ToastUtil.show(getString(R.string.email_empty));
					break;
				}

				VolleyParams params = requestClient.getParams();
				// The address is the only parameter added to the request.
				params.add("email", email);

				requestClient.execute(Request.Method.POST, "https://api.food-safety.example/fdAppSupervisor/security/systemUser/updateEmail");
				// The dialog is shown as soon as execute returns, without waiting for the
				// callback, so it appears whatever the server answers.
				new ConfirmDialog(this, "提示", "请访问邮件给出的网页链接地址,根据页面提示完成新邮箱修改").show();
				break;
		}
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_self_email_change);
	}
}
