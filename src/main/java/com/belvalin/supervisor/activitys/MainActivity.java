/*
 * Hosts the four main tabs and requests the device location. onCreate loads the tab titles, builds
 * the tab host, asks the location proxy for updates and posts itself to run after five seconds. If
 * no fix has arrived by then, run stops location updates. Each fix is copied into AppApplication's
 * latitude and longitude. Pressing back twice within two seconds leaves the app. Restarts are
 * checked against the stop time through CommonUtils.checkSessionTimeout, as in BaseActivity.
 */
package com.belvalin.supervisor.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.home.HomeFragment;
import com.belvalin.supervisor.activitys.home.InteractionFragment;
import com.belvalin.supervisor.activitys.home.SettingFragment;
import com.belvalin.supervisor.activitys.home.WarningHomeFragment;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.util.ActivityCollector;
import com.belvalin.supervisor.util.CommonUtils;

/**
 * 主页面
 *
 */
public class MainActivity extends FragmentActivity implements AMapLocationListener, Runnable {

    /**
     * Loaded from R.array.tab_array. Its length drives initTabs, so tabIcons and tabFragments need
     * at least that many entries (currently four).
     */
    private String[] tabTitles;
    private int[] tabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_warning,
            R.drawable.selector_tab_interaction, R.drawable.selector_tab_self};
    private Class[] tabFragments = {HomeFragment.class, WarningHomeFragment.class, InteractionFragment.class,
            SettingFragment.class};

    private LayoutInflater inflater;
    private FragmentTabHost tabHost;
    private LocationManagerProxy locationManager = null;
    private long lastBackPressTime = 0;
    /**
     * A single Bundle shared by every tab; switchToTab later writes into this same object.
     */
    private Bundle args;

    private Resources resources;
    private AMapLocation location;
    private Handler handler = new Handler();

    private int startCount = 0;
    private long resumeTime;
    private long stopTime;

    // 初始化选项栏
    private void initTabs() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.layout_tabcontent);

        TabHost.TabSpec spec;
        View childView;
        TextView textView;
        int size = tabTitles.length;

        for (int i = 0; i < size; i++) {
            spec = tabHost.newTabSpec(tabTitles[i]);
            childView = inflater.inflate(R.layout.item_tab, null);
            textView = (TextView) childView.findViewById(R.id.text_tab);
            textView.setText(tabTitles[i]);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);
            spec.setIndicator(childView);
            // Every tab gets search set to SearchEnum.WARNING, because the same value is put into
            // the shared args on each pass.
            SearchEnum temp = SearchEnum.WARNING;
            args.putSerializable("search", temp);
            tabHost.addTab(spec, tabFragments[i], args);
        }

        tabHost.getTabWidget().setDividerDrawable(null);
    }

    public final void switchToTab(int tabPosition, int index) {
        // Stores the index in the shared args bundle before switching, so the write is done before
        // the target tab is shown.
        args.putSerializable("index", index);
        tabHost.setCurrentTab(tabPosition);
    }

    // 两次返回退出程序
    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms shows the toast and records 10000. A second press at
        // 11500 ms (1500 elapsed) exits, while one at 12500 ms (2500 elapsed) shows the toast
        // again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(this, getString(R.string.logout_app_one_time), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);

        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_main);

        resources = getResources();
        // args must exist before initTabs, which writes into it for every tab.
        args = new Bundle();
        tabTitles = resources.getStringArray(R.array.tab_array);
        initTabs();

        // 初始化定位
        locationManager = LocationManagerProxy.getInstance(this);
        // 每隔固定时间发起一次定位请求
        locationManager.requestLocationData("lbs", 4 * 1000, 10, this);
        // Updates are requested through the "lbs" provider with a 4000 ms interval and a 10-metre
        // distance. Five seconds later, run checks whether any fix arrived.
        handler.postDelayed(this, 5 * 1000);// 设置超过5秒没有得到定位结果就停止定位
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a pending run so it cannot touch the location proxy after destruction. The null
        // check covers the case where run has already destroyed the proxy.
        handler.removeCallbacks(this);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
            locationManager = null;
        }
        ActivityCollector.getInstance().removeActivity(this);
    }

    /**
     * The plain Android Location callback is left empty; fixes are handled in the AMapLocation
     * overload.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null fixes are ignored, so the stored coordinates keep their last values.
        if (location != null) {
            this.location = location;
            double geoLat = location.getLatitude();
            double geoLng = location.getLongitude();
            AppApplication app = AppApplication.getInstance();
            app.setLatitude(geoLat);
            app.setLongitude(geoLng);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        int count = 1;
        // The first onStart skips the check; later ones compare against the stopTime recorded in
        // onStop.
        if (startCount == count) {
            resumeTime = System.currentTimeMillis();
            CommonUtils.checkSessionTimeout(this, resumeTime, stopTime);
            startCount = 0;
        }
        startCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        // Stops updates only if no fix came within the five seconds; once a fix has arrived,
        // updates continue until onDestroy. Nulling the proxy keeps onDestroy from destroying it a
        // second time.
        if (location == null) {
            if (locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager.destroy();
            }
            locationManager = null;
        }
    }
}
