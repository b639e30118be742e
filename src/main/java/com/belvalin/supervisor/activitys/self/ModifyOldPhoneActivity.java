/*
 * Verifies the user's current phone as the first step of changing it. The phone field is prefilled
 * from the "new_phone" extra, and tapping the code label posts that phone to request an SMS code
 * while a one-second countdown runs on a java.util.Timer. Submit, labelled as the next step, posts
 * phone and code for checking. Two builders, each bound to its own callback in onCreate, carry the
 * calls, and the static clear methods replace them with fresh builders on the same callbacks.
 * onDestroy cancels the countdown timer.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证旧手机
 */
public class ModifyOldPhoneActivity extends BaseActivity implements View.OnClickListener {

	private Button submitButton;
	private EditText phoneEditText;
	TextView codeTextView;
	int secondsLeft = 60;
	/**
	 * Countdown task scheduled on timer; cancelTimer sets both to null once it cancels them.
	 */
	TimerTask timerTask;
	Timer timer;
	/**
	 * Countdown format from resources; it is filled with 60 on the tap and then with each
	 * remaining second.
	 */
	String loadingText;
	Handler handler = new Handler();
	Resources resources;
	private EditText codeEditText;

	private RequestBuilder<StringResponse> sendCodeRequest;
	private ResponseCallback<StringResponse> sendCodeListener = new OldPhoneCallback(this);

	private RequestBuilder<StringResponse> checkCodeRequest;
	private ResponseCallback<StringResponse> checkCodeListener = new OldPhoneSuccessCallback(this);

	/**
	 * Phone taken from the "new_phone" extra; SelfInfoActivity fills that key with the user's
	 * current phone.
	 */
	private String newPhone;


	/**
	 * Cancels and clears the task and timer only while cancel() returns true, meaning the task was
	 * still scheduled; an already cancelled task leaves both fields set.
	 */
	final void cancelTimer() {
		if (null != timerTask) {
			if (timerTask.cancel()) {
				timerTask.cancel();
				timer.cancel();
				timerTask = null;
				timer = null;
			}
		}
	}

	/**
	 * Called when the countdown ends (its runnable passes no builder): a fresh builder with the same
	 * callback takes the request's place, so the next tap sends again.
	 */
	static void clearSendCodeRequest(ModifyOldPhoneActivity activity, RequestBuilder<StringResponse> request) {
		activity.sendCodeRequest = freshRequest(activity.sendCodeListener);
	}

	/**
	 * A new builder on the same callback replaces the check request; the builder argument is
	 * ignored.
	 */
	static void clearCheckCodeRequest(ModifyOldPhoneActivity activity, RequestBuilder<StringResponse> request) {
		activity.checkCodeRequest = freshRequest(activity.checkCodeListener);
	}

	/**
	 * Same setup as onCreate: responses are parsed as StringResponse and passed to the given
	 * callback.
	 */
	private static RequestBuilder<StringResponse> freshRequest(ResponseCallback<StringResponse> callback) {
		RequestBuilder<StringResponse> request = new RequestBuilder<>();
		request.setResponseType(StringResponse.class);
		request.setCallback(callback);
		return request;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer thread along with the screen so no tick runs after destruction.
		cancelTimer();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getResources();
		loadingText = resources.getString(R.string.code_loading);

		// Each builder is configured once here; onClick only adds parameters and executes.
		sendCodeRequest = new RequestBuilder<>();
		sendCodeRequest.setResponseType(StringResponse.class);
		sendCodeRequest.setCallback(sendCodeListener);

		checkCodeRequest = new RequestBuilder<>();
		checkCodeRequest.setResponseType(StringResponse.class);
		checkCodeRequest.setCallback(checkCodeListener);

		submitButton = (Button) findViewById(R.id.button_submit);
		phoneEditText = (EditText) findViewById(R.id.edit_phone);
		codeTextView = (TextView) findViewById(R.id.text_code);
		codeEditText = (EditText) findViewById(R.id.edit_code);

		// A missing extra gives null, which leaves the field empty and puts the cursor at 0;
		// otherwise the cursor goes to the end of the text, e.g. 11 for an 11-digit number.
		newPhone = getIntent().getStringExtra("new_phone");
		phoneEditText.setHint(R.string.old_phone_hint);
		phoneEditText.setText(newPhone);
		phoneEditText.setSelection(TextUtils.isEmpty(newPhone) ? 0 : newPhone.length());

		// The title and the next-step button text set this screen apart from the new-phone screen,
		// which shares its layout.
		titleText.setVisibility(View.VISIBLE);
		titleText.setText(getString(R.string.modify_phone_number));
		submitButton.setText(R.string.next_step);

		submitButton.setOnClickListener(this);
		codeTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String code = codeEditText.getText().toString().trim();
		// Both inputs are trimmed up front, whichever view was clicked.
		String phone = phoneEditText.getText().toString().trim();
		switch (v.getId()) {
			case R.id.text_code:
				// Without a phone, only a toast is shown; no timer starts and nothing is sent.
				if (TextUtils.isEmpty(phone)) {
					ToastUtil.show(getString(R.string.phone_empty));
					break;
				}

				// The first value is shown immediately, since the task first runs after one
				// second.
				// Each send counts down from 60 again (the last countdown left it at 0).
				secondsLeft = 60;
				codeTextView.setText(String.format(loadingText, secondsLeft));

				// Disabling the label blocks further taps, so only one timer runs per countdown.
				codeTextView.setEnabled(false);
				codeTextView.setTextColor(resources.getColor(android.R.color.white));

				timer = new Timer();
				timerTask = new OldPhoneCountdownTask(this);
				// The first tick is one second after the tap, then one per second on the timer
				// thread.
				timer.scheduleAtFixedRate(timerTask, 1000, 1000);

				sendCodeRequest.getParams().put("phone", phone);
				// The phone is posted to the same SMS endpoint that ModifyNewPhoneActivity uses.
				sendCodeRequest.execute(Request.Method.POST, "https://api.food-safety.example/fdAppSupervisor/security/systemUser/newPhoneNumAndSendSMS");

				break;
			case R.id.button_submit:
				// Only the code is required here; the phone is sent as it stands.
				if (TextUtils.isEmpty(code)) {
					ToastUtil.show(getString(R.string.verify_code_empty));
					break;
				}

				// Phone and code are sent as POST parameters; the reply goes to checkCodeListener.
				VolleyParams params = checkCodeRequest.getParams();
				params.put("phone", phone);
				params.put("code", code);
				checkCodeRequest.execute(Request.Method.POST, "https://api.food-safety.example/fdAppSupervisor/security/systemUser/checkCode");

				break;
		}
	}

	@Override
	public final void initView() {
		setContentView(R.layout.activity_self_modify_phone);

	}
}
