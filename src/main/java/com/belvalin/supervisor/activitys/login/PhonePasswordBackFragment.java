/*
 * Runs the two-step phone recovery: tapping the code text posts the trimmed phone number, and the
 * submit button posts the phone number again together with the typed code. onCreateView builds one
 * request per step, each with its own callback; the first only toasts the reply, while the second
 * opens LoginPasswordChangeActivity on success. Both click paths stop with a toast when their
 * required field is empty.
 */
package com.belvalin.supervisor.activitys.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.util.ToastUtil;

public final class PhonePasswordBackFragment extends Fragment implements View.OnClickListener {

    private EditText phoneEdit;
    private TextView sendCodeText;
    private EditText codeEdit;
    private Button submitButton;
    private RequestBuilder<FdResponse> phoneCheckRequest;
    private RequestBuilder<FdResponse> newPhoneRequest;
    /**
     * Each step gets its own callback, so a reply to the send-code request never triggers the
     * screen change reserved for the code check.
     */
    private ResponseCallback<FdResponse> phoneCheckCallback = new PhoneCheckCallback(this);
    private ResponseCallback<FdResponse> newPhoneCallback = new NewPhoneCallback(this);

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_code:
                String phone = phoneEdit.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getString(R.string.phone_empty));
                    break;
                }

                phoneCheckRequest.getParams().put("phone", phone);
                phoneCheckRequest.execute(1, "https://api.service.example/fdAppSupervisor/security/systemUser/newPhoneNumAndSendSMS");
                break;

            case R.id.button_submit:
                String code = codeEdit.getText().toString().trim();

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(getString(R.string.verify_code_empty));
                    break;
                }

                // The phone value is read from the field at tap time rather than saved from the
                // send-code step, so editing the field between the two taps sends the new number
                // with the code.
                newPhoneRequest.getParams().put("phone", phoneEdit.getText().toString().trim());
                newPhoneRequest.getParams().put("code", code);
                newPhoneRequest.execute(1, "https://api.service.example/fdAppSupervisor/security/systemUser/checkPhoneNumAndSendSMS");
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_login_phone_password_back, container, false);

        // Both requests are built before the listeners are set, so neither click path can reach a
        // request that does not yet exist.
        phoneCheckRequest = new RequestBuilder<>();
        phoneCheckRequest.setResponseType(FdResponse.class);
        phoneCheckRequest.setCallback(phoneCheckCallback);

        newPhoneRequest = new RequestBuilder<>();
        newPhoneRequest.setResponseType(FdResponse.class);
        newPhoneRequest.setCallback(newPhoneCallback);

        submitButton = (Button) rootView.findViewById(R.id.button_submit);
        phoneEdit = (EditText) rootView.findViewById(R.id.edit_phone);
        sendCodeText = (TextView) rootView.findViewById(R.id.text_code);
        codeEdit = (EditText) rootView.findViewById(R.id.edit_code);

        submitButton.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);
        return rootView;
    }
}
