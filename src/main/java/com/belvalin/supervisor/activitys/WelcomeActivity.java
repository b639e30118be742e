/*
 * Splash screen that decides where the app starts. Without a network it shows a toast and closes;
 * with a logged-in user it sends an init request whose result arrives through the ResultCallback
 * methods, and otherwise it schedules navigation after one second. Both callbacks schedule
 * navigation after half a second, which WelcomeNavigateRunnable carries out.
 */
package com.belvalin.supervisor.activitys;

import android.app.Activity;
import android.os.Bundle;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.contract.ResultCallback;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.request.UrlStringRequest;
import com.belvalin.supervisor.util.ActivityCollector;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends Activity implements ResultCallback {

    /**
     * One background thread runs the delayed navigation; shutdownNow cancels a pending run.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private void scheduleNavigation(long delay) {
        try {
            executor.schedule(new WelcomeNavigateRunnable(this),
                    delay, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object result) {
        // 需要更新token
        String token = (String) result;
        AppData loginData = AppApplication.getInstance().getLoginData();
        loginData.setToken(token);
        AppApplication.getInstance().saveLoginData(loginData);
        scheduleNavigation(500);
    }

    @Override
    public void onError(String error) {
        scheduleNavigation(500);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the pending navigation so leaving via back does not later start another screen.
        executor.shutdownNow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
        this.setContentView(R.layout.activity_welcome);
        if(!AppApplication.getInstance().isNetworkAvailable()) {
            ToastUtil.show("网络未连接！");
            finish();
        } else {
            AppData loginData = AppApplication.getInstance().getLoginData();
            if(loginData.isLogin()) {
                UrlStringRequest request = new UrlStringRequest(WelcomeActivity.this);
                request.execute("https://api.example/fdAppSupervisor/security/initApp");
            } else {
                scheduleNavigation(1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
        ActivityCollector.getInstance().removeActivity(this);
    }

}
