/*
 * Verifies a new phone number in two steps. Tapping the code label posts the entered phone to
 * request an SMS code and starts a countdown on a java.util.Timer; tapping submit posts the phone
 * together with the typed code for checking. Two request builders carry these calls, and each is
 * bound to its own callback once in onCreate. The static clear methods swap in a fresh builder
 * with the same callback. The remaining seconds, task, timer and countdown format are
 * package-visible fields, and onDestroy cancels the timer.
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
 * 验证新手机
 */
public class ModifyNewPhoneActivity extends BaseActivity implements View.OnClickListener {


	private Button submitButton;
	EditText phoneEditText;
	TextView codeTextView;
	/**
	 * Seconds remaining in the countdown shown on the code label; each send tap sets it back to
	 * 60.
	 */
	int secondsLeft = 60;
	TimerTask smsTimerTask;
	Timer timer;
	/**
	 * Format string read once in onCreate; String.format fills it with secondsLeft, so the first
	 * frame shows it filled with 60.
	 */
	String countdownFormat;
	/**
	 * Created during activity construction on the main thread, so it posts to the main looper.
	 */
	Handler handler = new Handler();
	Resources resources;
	private EditText codeEditText;

	private RequestBuilder<StringResponse> sendCodeRequest;
	private ResponseCallback<StringResponse> sendCodeListener = new NewPhoneCallback(this);

	private RequestBuilder<StringResponse> checkCodeRequest;
	private ResponseCallback<StringResponse> checkCodeListener = new NewPhoneSuccessCallback(this);

	/**
	 * Stops the countdown only when a task exists and cancel() returns true, meaning it was still
	 * scheduled; both fields are then set to null. If the task was already cancelled, cancel()
	 * returns false and both fields stay as they are.
	 */
	final void cancelTimer() {
		if (null != smsTimerTask) {
			if (smsTimerTask.cancel()) {
				smsTimerTask.cancel();
				timer.cancel();
				smsTimerTask = null;
				timer = null;
			}
		}
	}

	/**
	 * Called when the countdown ends (its runnable passes no builder): a fresh builder with the same
	 * callback takes the request's place, so the next tap sends again.
	 */
	static void clearSendCodeRequest(ModifyNewPhoneActivity activity, RequestBuilder<StringResponse> request) {
		activity.sendCodeRequest = freshRequest(activity.sendCodeListener);
	}

	/**
	 * Replaces the check request with a new builder bound to the same callback; the builder
	 * argument is ignored.
	 */
	static void clearCheckCodeRequest(ModifyNewPhoneActivity activity, RequestBuilder<StringResponse> request) {
		activity.checkCodeRequest = freshRequest(activity.checkCodeListener);
	}

	/**
	 * Gives the same setup onCreate uses: responses are parsed as StringResponse and passed to the
	 * given callback.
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
		// Cancelling here keeps the timer thread from ticking on after the screen is gone.
		cancelTimer();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getResources();
		countdownFormat = resources.getString(R.string.code_loading);

		// Response type and callback are set once here; onClick only fills parameters and calls
		// execute.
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

		phoneEditText.setHint(R.string.new_phone_hint);
		titleText.setText("验证新手机");

		submitButton.setOnClickListener(this);
		codeTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both inputs are read and trimmed before the switch, whichever view was tapped.
		String code = codeEditText.getText().toString().trim();
		String phone = phoneEditText.getText().toString().trim();
		switch (v.getId()) {
			case R.id.text_code:
				// An empty phone shows a toast and starts neither the countdown nor the request.
				if (TextUtils.isEmpty(phone)) {
					ToastUtil.show(getString(R.string.phone_empty));
					break;
				}

				// Shows the starting value at once, because the task's first run comes one second
				// later.
				// Each send counts down from 60 again (the last countdown left it at 0).
				secondsLeft = 60;
				codeTextView.setText(String.format(countdownFormat, secondsLeft));

				// A disabled label takes no clicks, so no second timer can start while this one
				// runs; its text also turns white.
				codeTextView.setEnabled(false);
				codeTextView.setTextColor(resources.getColor(android.R.color.white));

				timer = new Timer();
				smsTimerTask = new NewPhoneCountdownTask(this);
				// The first tick comes after 1000 ms and later ticks follow every 1000 ms, all on
				// the timer's own thread rather than the UI thread.
				timer.scheduleAtFixedRate(smsTimerTask, 1000, 1000);

				// The phone goes into the builder's params before execute sends the POST to the
				// SMS endpoint.
				sendCodeRequest.getParams().put("phone", phone);
				sendCodeRequest.execute(Request.Method.POST, "https://api.food-safety.example/fdAppSupervisor/security/systemUser/newPhoneNumAndSendSMS");

				break;
			case R.id.button_submit:
				// Only the code is checked for emptiness; an empty phone is still sent.
				if (TextUtils.isEmpty(code)) {
					ToastUtil.show(getString(R.string.verify_code_empty));
					break;
				}

				// Phone and code are the two POST parameters; the reply goes to checkCodeListener.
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
