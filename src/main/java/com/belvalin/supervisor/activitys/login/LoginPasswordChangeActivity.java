/*
 * Collects a new password twice and sends it for reset; NewPhoneCallback opens this screen once
 * the phone code is accepted. onCreate wires the fields and builds one request bound to a
 * PasswordChangeCallback, which toasts the reply and on success opens LoginActivity. onClick
 * checks that both fields are non-empty and equal, stopping at the first failed check with a
 * toast.
 */
package com.belvalin.supervisor.activitys.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.util.ToastUtil;

public class LoginPasswordChangeActivity extends BaseActivity implements View.OnClickListener {

    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private Button submitButton;
    private RequestBuilder<FdResponse> resetRequest;
    /**
     * The callback only stores this activity until a response arrives, so creating it during field
     * initialization is enough.
     */
    private ResponseCallback<FdResponse> resetCallback = new PasswordChangeCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitButton = (Button) findViewById(R.id.button_submit);
        newPasswordEdit = (EditText) findViewById(R.id.edit_new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.edit_confirm_password);
        titleText.setText(R.string.reset_password);
        resetRequest = new RequestBuilder<>();
        resetRequest.setResponseType(FdResponse.class);
        resetRequest.setCallback(resetCallback);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.button_submit:
                String newPassword = newPasswordEdit.getText().toString().trim();

                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtil.show(getString(R.string.new_password_empty));
                    break;
                }

                String confirmPassword = confirmPasswordEdit.getText().toString().trim();

                if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtil.show(getString(R.string.confirm_password_empty));
                    break;
                }

                // Both values were trimmed, so "abc " and "abc" count as equal, and "abc" is what
                // gets sent.
                if (!confirmPassword.equals(newPassword)) {
                    ToastUtil.show(getString(R.string.password_not_equal));
                    break;
                }

                // Only the new password goes into the request; the confirmation serves solely the
                // local check.
                resetRequest.getParams().put("newPassword", newPassword);
                resetRequest.execute(1, "https://api.service.example/fdAppSupervisor/security/systemUser/resetPassword");
                break;
        }
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_login_password_change);
    }
}
