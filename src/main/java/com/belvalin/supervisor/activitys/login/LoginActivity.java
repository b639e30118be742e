/*
 * Signs a user in with a name and password and, after repeated failures, also demands the code
 * from a captcha drawn on screen. onClick validates the fields, packs them as JSON under
 * "loginUser" and runs a LoginRequest, whose result comes back through onSuccess or onError
 * because this activity is its ResultCallback. Success stores the token and user id in the
 * application's login data and opens MainActivity. Each failure raises failedAttemptCount, clears
 * the password and captcha fields and asks LoginHandler to redraw the captcha a second later.
 */
package com.belvalin.supervisor.activitys.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.entity.login.LoginBody;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.BaseRequest;
import com.belvalin.supervisor.request.LoginRequest;
import com.belvalin.supervisor.util.CaptchaGenerator;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 *
 */
public class LoginActivity extends Activity implements View.OnClickListener, ResultCallback {

    private Handler handler;
    private BaseRequest loginRequest;
    private String password;
    /**
     * Failures since the last correct captcha; at 3 or more the next login click requires the
     * captcha.
     */
    private int failedAttemptCount;
    private String expectedCaptcha;
    private ImageView captchaImage;
    private EditText authCodeEdit;
    private LinearLayout authCodeLayout;
    private Chronometer chronometer;
    private TextView titleText;
    private Button loginButton;
    private EditText usernameEdit;
    private EditText passwordEdit;
    private TextView forgetPasswordText;

    /**
     * Package-private so LoginHandler can call it; draws a new image from the generator singleton,
     * then reads the code from that same instance into expectedCaptcha.
     */
    final void refreshCaptcha() {
        captchaImage.setImageBitmap(CaptchaGenerator.getInstance().createImage());
        expectedCaptcha = CaptchaGenerator.getInstance().getCode();
    }

    public LoginActivity() {
        failedAttemptCount = 0;
        // A Handler binds to the looper of the thread that builds it, here the activity's main
        // thread, so the delayed refreshCaptcha runs on the UI thread.
        handler = new LoginHandler(this);
    }

    private void scheduleCaptchaRefresh() {
        Message message = new Message();
        // LoginHandler acts only on what 1, calling refreshCaptcha after the 1000 ms delay.
        message.what = 1;
        handler.sendMessageDelayed(message, 1000L);
    }

    /**
     * 登录成功
     *
     * @param data 返回正确结果回调
     */
    @Override
    public final void onSuccess(Object data) {
        LoginBody loginBody = (LoginBody) data;
        AppData appData = AppApplication.getInstance().getLoginData();

        appData.setToken(loginBody.getToken());
        appData.setUserId(loginBody.getLoginUser().getId());
        appData.setLogin(true);

        AppApplication.getInstance().saveLoginData(appData);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so pressing back in MainActivity does not return
        // here.
        finish();
    }

    @Override
    public final void onError(String errorMsg) {
        failedAttemptCount++;
        passwordEdit.setText("");
        authCodeEdit.setText("");
        scheduleCaptchaRefresh();
        ToastUtil.show(errorMsg);
        loginButton.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_login:
                //如果登录尝试错误次数达到 3 次，则要求输入验证码
                if (failedAttemptCount >= 3) {
                    // The captcha row is revealed on the first click after the third failure; with
                    // its field still empty that click only prompts and clears the password.
                    // Example: three failed logins leave the count at 3, the fourth click opens
                    // the row and stops, and a fifth with the right code resets the count and
                    // sends the login.
                    authCodeLayout.setVisibility(View.VISIBLE);
                    // The typed code is trimmed and lowercased before the exact comparison with
                    // expectedCaptcha.
                    String authCode = authCodeEdit.getText().toString().trim().toLowerCase();

                    if (TextUtils.isEmpty(authCode)) {
                        ToastUtil.show("请输入验证码");
                        passwordEdit.setText("");
                        return;
                    }

                    if (!authCode.equals(expectedCaptcha)) {
                        ToastUtil.show("验证码错误");
                        authCodeEdit.setText("");
                        scheduleCaptchaRefresh();
                        return;
                    } else {
                        // With the count back at 0, a failure of this login raises it only to 1,
                        // so the captcha is not demanded again until three more failures.
                        failedAttemptCount = 0;
                    }
                }

                ToastUtil.show("正在登录.....");
                String username = usernameEdit.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show(getString(R.string.username_empty));
                    return;
                }

                password = passwordEdit.getText().toString().trim();

                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(getString(R.string.password_empty));
                    return;
                }

                VolleyParams volleyParams = new VolleyParams();
                Map<String, String> loginParams = new HashMap<>();

                loginParams.put("loginName", username);
                loginParams.put("password", password);

                // Both credentials travel as one JSON string in the single "loginUser" parameter.
                volleyParams.add("loginUser", new Gson().toJson(loginParams));

                loginRequest.setParams(volleyParams);
                loginRequest.execute();

                break;

            case R.id.text_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

            case R.id.code_image:
                refreshCaptcha();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginRequest = new LoginRequest(this);
        usernameEdit = (EditText) findViewById(R.id.edit_name);
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        loginButton = (Button) findViewById(R.id.button_login);
        forgetPasswordText = (TextView) findViewById(R.id.text_forget_password);
        titleText = (TextView) findViewById(R.id.text_title);

        titleText.setText(R.string.login);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        authCodeLayout = (LinearLayout) findViewById(R.id.layout_authcode);
        captchaImage = (ImageView) findViewById(R.id.code_image);
        authCodeEdit = (EditText) findViewById(R.id.edit_authcode);

        refreshCaptcha();

        loginButton.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
    }
}
