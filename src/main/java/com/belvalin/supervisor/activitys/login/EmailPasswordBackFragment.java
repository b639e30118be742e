/*
 * Sends an email recovery request for the address typed into the fragment's field. onCreateView
 * builds the request once, binds it to an EmailBackCallback that toasts the server reply or the
 * error text, and wires the submit button to onClick, so clicks can only arrive after the request
 * exists. The address is trimmed and refused with a toast when empty; otherwise it is put into the
 * request's params under "email" and posted.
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

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.net.RequestBuilder;
import com.belvalin.supervisor.util.ToastUtil;

public final class EmailPasswordBackFragment extends Fragment implements View.OnClickListener {

    private EditText emailEdit;
    private Button submitButton;
    private RequestBuilder<FdResponse> emailRequest;
    /**
     * Built in a field initializer with the fragment itself, so the callback already exists when
     * onCreateView attaches it to the request.
     */
    private ResponseCallback<FdResponse> emailCallback = new EmailBackCallback(this);

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                String email = emailEdit.getText().toString().trim();

                if (TextUtils.isEmpty(email)) {
                    ToastUtil.show(getString(R.string.email_empty));
                    break;
                }

                // The same request object from onCreateView serves every tap; only the email
                // parameter is set before each execute.
                emailRequest.getParams().put("email", email);
                emailRequest.execute(1, "https://api.service.example/fdAppSupervisor/security/systemUser/updateEmail");
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_login_email_password_back, container, false);

        emailRequest = new RequestBuilder<>();
        emailRequest.setResponseType(FdResponse.class);
        emailRequest.setCallback(emailCallback);

        emailEdit = (EditText) rootView.findViewById(R.id.edit_email);
        submitButton = (Button) rootView.findViewById(R.id.button_submit);

        submitButton.setOnClickListener(this);
        return rootView;
    }
}
