/*
 * Lets the logged-in user change their password. The submit button runs local checks on the three
 * fields and, if all of them pass, sends the user id, the current password and the new password as
 * one JSON value. The reply goes to PasswordChangeCallback, which reads this activity's resources
 * field and finishes the activity on success. onCreate builds the request once, so every submit
 * reuses the same builder and its params.
 */
package com.belvalin.supervisor.activitys.self;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.StringResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人密码修改
 */
public class SelfPasswordChangeActivity extends BaseActivity implements View.OnClickListener {


    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    /**
     * Package-private so PasswordChangeCallback can read strings; it stays null until onCreate
     * sets it.
     */
    Resources resources;
    /**
     * Built during field initialization with this activity, before onCreate runs.
     */
    private ResponseCallback<StringResponse> responseCallback = new PasswordChangeCallback(this);
    private RequestBuilder<StringResponse> volleyRequest;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_self_password_change);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        volleyRequest = new RequestBuilder<StringResponse>();
        volleyRequest.setResponseType(StringResponse.class);
        volleyRequest.setCallback(responseCallback);
        oldPasswordInput = (EditText) this.findViewById(R.id.edit_old_password);
        newPasswordInput = (EditText) this.findViewById(R.id.edit_new_password);
        confirmPasswordInput = (EditText) this.findViewById(R.id.edit_confirm_password);
        submitButton = (Button) this.findViewById(R.id.button_submit);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.password_change);
        submitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                // The checks run in order, and each failure shows a toast and breaks out before
                // any request is sent: empty current password, empty new password, mismatch, then
                // the format rule. All inputs are trimmed, so " abc123 " and "abc123" count as
                // equal.
                String oldPassword = oldPasswordInput.getText().toString().trim();
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUtil.show("当前密码不能为空");
                    break;
                }
                String newPassword = newPasswordInput.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.show(getString(R.string.new_password_empty));
                    break;
                }
                String confirmPassword = confirmPasswordInput.getText().toString().trim();
                if (!TextUtils.equals(newPassword, confirmPassword)) {
                    ToastUtil.show(getString(R.string.password_not_equal));
                    break;
                }
                if (!CommonUtils.isPasswordValid(newPassword)) {
                    ToastUtil.show("密码6-25字符必须包含数字和字母，可包含特殊字符，不能包含空格");
                    break;
                }
                // Reached only when confirmPassword equals newPassword, so it always gives the
                // same result as the check above.
                if (!CommonUtils.isPasswordValid(confirmPassword)) {
                    ToastUtil.show("密码6-25字符必须包含数字和字母，可包含特殊字符，不能包含空格");
                    break;
                }
                VolleyParams params = volleyRequest.getParams();
                // HashMap keeps no key order, so the field order in the JSON string can vary.
                Map<String, String> userMap = new HashMap<String, String>();
                userMap.put("userId", String.valueOf(AppApplication.getInstance().getLoginData().getUserId()));
                userMap.put("currentPassword", oldPassword);
                userMap.put("newPassword", newPassword);
                params.add("changeData", new Gson().toJson(userMap));
                volleyRequest.execute(1, "https://api.example/fdAppSupervisor/security/systemUser/changePassword");
                break;
        }
    }
}
