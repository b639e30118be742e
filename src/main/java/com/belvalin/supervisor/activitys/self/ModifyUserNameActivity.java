/*
 * Edits the user's real name: submit sends a single POST whose "user" parameter is a JSON object
 * holding the logged-in user's id and the trimmed name, and the reply goes to the callback built
 * with this activity.
 */
package com.belvalin.supervisor.activitys.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户名
 */

public class ModifyUserNameActivity extends BaseActivity implements View.OnClickListener {

	EditText nameEditText;
	private Button submitButton;

	private RequestBuilder<StringResponse> requestClient;
	private ResponseCallback<StringResponse> requestListener = new UserNameCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nameEditText = (EditText) findViewById(R.id.edit_user_name);
		submitButton = (Button) findViewById(R.id.button_submit);

		// The builder is configured once; each submit adds to its params and executes it.
		requestClient = new RequestBuilder<>();
		requestClient.setResponseType(StringResponse.class);
		requestClient.setCallback(requestListener);

		titleText.setText(R.string.modify_personal_date);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_submit:
				String name = nameEditText.getText().toString().trim();
				// An empty name does nothing at all: no toast and no request.
				if (TextUtils.isEmpty(name)) {
					break;
				}

				VolleyParams params = requestClient.getParams();

				// For user id 42 and name "abc", Gson gives {"id":"42","realName":"abc"}; key
				// order follows the HashMap and may differ.
				Map<String, String> map = new HashMap<>();
				map.put("id", String.valueOf(AppApplication.getInstance().getLoginData().getUserId()));
				map.put("realName", name);
				// The whole JSON string is added as one form field named "user".
				params.add("user", new Gson().toJson(map));
				requestClient.execute(Request.Method.POST, "https://api.food-safety.example/fdAppSupervisor/security/systemUser/editUser");
				break;
		}
	}

	@Override
	public final void initView(){
		setContentView(R.layout.activity_self_modify_user_name);
	};
}
