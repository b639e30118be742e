/*
 * Runs the settings screen: the signed-in user's avatar and names, a version-update row, an about
 * link and logout. onCreateView starts an UpdateAppRequest whose SettingUpdateCallback writes
 * updateBody and versionType back into this fragment. onStart runs SelfUserTask with the fragment
 * as callback, so onSuccess or onError fills the profile and unlocks the info row. The
 * package-private fields are the state those helper classes share with onClick, and a tap on the
 * update row acts on whatever versionType the check left behind.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.activitys.dialog.TipsDialog;
import com.belvalin.supervisor.activitys.dialog.UpdateDialog;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.belvalin.supervisor.activitys.self.AboutUsActivity;
import com.belvalin.supervisor.activitys.self.SelfInfoActivity;
import com.belvalin.supervisor.download.ApkDownloadDialog;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.entity.self.SelfBody;
import com.belvalin.supervisor.entity.updateApp.UpdateBody;
import com.belvalin.supervisor.request.UpdateAppRequest;
import com.belvalin.supervisor.self.SelfUserTask;
import com.belvalin.supervisor.util.ImageLoaderUtil;
import com.belvalin.supervisor.util.ToastUtil;

/**
 * 设置－主页
 */
public class SettingFragment extends Fragment implements View.OnClickListener, ResultCallback {

    private Context context;
    private Resources resources;
    private RelativeLayout userInfoLayout;
    /**
     * Package-private so SettingDownloadCallback can pass this row to the download dialog's show
     * call.
     */
    RelativeLayout updateLayout;
    private Button logoutButton;
    private TextView userNameText;
    private TextView realNameText;
    private ImageView avatarImage;
    private TextView aboutUsText;
    /**
     * Made visible by SettingUpdateCallback when the check reports type 2 or 3.
     */
    TextView versionStateText;

    private String loginName;
    private String realName;
    private SelfBody selfBody;

    private UpdateAppRequest presenter = new UpdateAppRequest(new SettingUpdateCallback(this));
    /**
     * Stays 0 until an update check succeeds. onClick treats 1 as up to date, 2 as an optional
     * update and 3 as a version that can no longer be used, and ignores any other value.
     */
    int versionType;
    /**
     * Replaced by a new dialog each time SettingDownloadCallback confirms a download.
     */
    ApkDownloadDialog downloader;
    UpdateBody updateBody;
    /**
     * Created with the fragment and handed to each ApkDownloadDialog; SettingMessageHandler turns
     * its failure message into a toast.
     */
    Handler handler = new SettingMessageHandler(this);

    @Override
    public final void onSuccess(Object object) {
        SelfBody selfBody = (SelfBody) object;
        // The info row is enabled on success and on error alike, so it does not stay locked once
        // the task answers.
        userInfoLayout.setClickable(true);
        // The avatar address is the returned image path appended to a fixed base address.
        ImageLoaderUtil.displayImage("https://image.foodsupervision.example/fdWebFile" + selfBody.getImagePath(), avatarImage);
        loginName = selfBody.getLoginName();
        realName = selfBody.getName();

        // A null or empty name shows only the label, with nothing after it.
        userNameText.setText(resources.getString(R.string.user_name) + (TextUtils.isEmpty(loginName) ? "" : loginName));
        realNameText.setText(resources.getString(R.string.real_name) + (TextUtils.isEmpty(realName) ? "" : realName));
        // Kept for onClick, which hands it to SelfInfoActivity as the SelfInfo extra.
        this.selfBody = selfBody;
    }

    @Override
    public final void onError(String message) {
        userInfoLayout.setClickable(true);
        ToastUtil.show(message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        AppData appData;
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_self_info: // 个人信息
                intent = new Intent(context, SelfInfoActivity.class);
                intent.putExtra("SelfInfo", selfBody);
                startActivity(intent);
                break;
            case R.id.layout_version_update: // 版本更新
                // versionType is still 0 before any successful check, so the tap then does
                // nothing.
                switch (versionType) {
                    case 1:
                        TipsDialog tipsDialog = new TipsDialog(getActivity(), "版本更新", "已经是最新版本");
                        tipsDialog.show();
                        break;
                    case 2:
                        // SettingUpdateCallback sets updateBody together with versionType, so
                        // updateBody is present whenever this case or case 3 runs.
                        final UpdateDialog updateDialog = new UpdateDialog(getActivity(), "检测到最新版本",
                                "检测到最新版本" + updateBody.getNowVersionName());
                        updateDialog.show();
                        // Confirming an optional update starts the download through
                        // SettingDownloadCallback; case 3 uses UpdateDownloadListener instead.
                        updateDialog.setListener(new SettingDownloadCallback(this, updateDialog));
                        break;
                    case 3:
                        final UpdateDialog updateDialog_ = new UpdateDialog(getActivity(),
                                "此版本已不可用，是否下载新版本？", "检测到最新版本" + updateBody.getNowVersionName());
                        updateDialog_.show();
                        updateDialog_.setListener(new UpdateDownloadListener(this, updateDialog_));
                        break;
                    default:
                        break;
                }
                break;
            case R.id.text_about_us:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.button_logout: // 登出
                appData = AppApplication.getInstance().getLoginData();
                // The logged-out flag is saved before LoginActivity starts, and the host activity
                // is finished afterwards.
                appData.setLogin(false);
                AppApplication.getInstance().saveLoginData(appData);

                intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("FdAndroidSupervisor", "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_self, container, false);
        context = getActivity();
        resources = context.getResources();
        // Runs each time the view is created, so the version check repeats whenever the view is
        // rebuilt.
        presenter.execute();

        userInfoLayout = (RelativeLayout) rootView.findViewById(R.id.layout_self_info);
        updateLayout = (RelativeLayout) rootView.findViewById(R.id.layout_version_update);
        logoutButton = (Button) rootView.findViewById(R.id.button_logout);
        userNameText = (TextView) rootView.findViewById(R.id.text_user_name);
        realNameText = (TextView) rootView.findViewById(R.id.text_real_name);
        avatarImage = (ImageView) rootView.findViewById(R.id.roundedimageview);
        aboutUsText = (TextView) rootView.findViewById(R.id.text_about_us);
        versionStateText = (TextView) rootView.findViewById(R.id.text_version_state);

        TextView titleText = (TextView) rootView.findViewById(R.id.text_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.setting);
        rootView.findViewById(R.id.image_left).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.image_right).setVisibility(View.INVISIBLE);

        // Stays disabled until the user info request answers, so an early tap cannot open
        // SelfInfoActivity without data.
        // setOnClickListener makes a view clickable, so the row is disabled after it.
        userInfoLayout.setOnClickListener(this);
        userInfoLayout.setClickable(false);
        aboutUsText.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        // Filled from the last loaded names, so a rebuilt view shows them before SelfUserTask
        // answers again; on first creation only the labels appear.
        userNameText.setText(resources.getString(R.string.user_name) + (TextUtils.isEmpty(loginName) ? "" : loginName));
        realNameText.setText(resources.getString(R.string.real_name) + (TextUtils.isEmpty(realName) ? "" : realName));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the profile is reloaded
        // each time the fragment becomes visible again.
        new SelfUserTask(this).execute();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
