/*
 * Sets up process-wide services when the app starts, then acts as a shared store that activities
 * reach through getInstance. onCreate opens the login_status preferences and initialises
 * RequestManager. It then configures the global ImageLoader with a memory cache sized from the
 * heap limit, and only after that publishes the instance. saveLoginData writes login data under
 * four keys and getLoginData reads it back under the same keys. getRequestHeaders combines that
 * data with the version code and a device identifier for each request. Location and tab index are
 * plain in-memory fields that other screens set and read.
 */
package com.belvalin.supervisor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.belvalin.supervisor.entity.AppData;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.net.RequestManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 应用程序入口类
 *
 */
public class AppApplication extends Application {

	/**
	 * Set at the end of onCreate, so getInstance returns null until the application object has
	 * finished onCreate.
	 */
	private static AppApplication instance = null;
	private SharedPreferences preferences;
	private int tabIndex;
	/**
	 * Latitude and longitude start at 0.0. They change only when MainActivity passes on a location
	 * fix, and they are not persisted.
	 */
	private double latitude;
	private double longitude;

	public static AppApplication getInstance() {
		return instance;
	}

	/**
	 * Returns 0 if the package manager cannot find this app's own package.
	 */
	private int getVersionCode() {
		int versionCode = 0;
		PackageManager packageManager = this.getPackageManager();
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					this.getPackageName(), 0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Tries three sources in order: the telephony device id, then the first network interface with
	 * a hardware address, then the Wi-Fi MAC when interfaces cannot be listed. If all of these
	 * yield null, a fixed literal is returned, so the result is never null.
	 */
	@SuppressWarnings("deprecation")
	private String getDeviceSn() {
		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		String id = null;
		try {
			id = tm.getDeviceId();
		} catch (SecurityException e) {
			// API 29+ refuses the device id to ordinary apps; the fallbacks below take over.
		}

		// Falls back to the first network interface that reports a hardware address,
		// Base64-encoded on one line (a header value holds no line break).
		if (id == null) {
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface
						.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface interfaces = en.nextElement();

					if (interfaces.getHardwareAddress() != null) {
						id = Base64.encodeToString(
								interfaces.getHardwareAddress(),
								Base64.NO_WRAP);
						break;
					}
				}
			} catch (SocketException e) {
				WifiManager wm = (WifiManager) this
						.getSystemService(WIFI_SERVICE);
				id = wm.getConnectionInfo().getMacAddress();
			}
		}
		return id == null ? "example" : id;
	}

	public final void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public final void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	// 保存用户登录信息
	public final void saveLoginData(AppData data) {
		// Writes under the same keys that getLoginData reads. commit writes synchronously, and its
		// boolean result is ignored.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("token", data.getToken());
		editor.putBoolean("is_login", data.isLogin());
		editor.putString("cookie", data.getCookie());
		editor.putInt("user_id", data.getUserId());
		editor.commit();
	}

	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * 当前手机网络是否可用
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, which yields false rather
		// than an exception.
		return info != null && info.isConnected();
	}

	/**
	 * 获取应用程序版本名称
	 */
	public final String getVersionName() {
		// Unlike getVersionCode, a failed lookup leaves the result null rather than 0.
		String versionName = null;
		PackageManager packageManager = this.getPackageManager();
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					this.getPackageName(), 0);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Reads the login data and device ID again on every call, so each request carries the current
	 * cookie, and the token while logged in.
	 */
	public final VolleyParams getRequestHeaders() {
		VolleyParams params = new VolleyParams();
		AppData loginData = getLoginData();
		String token = loginData.getToken();
		params.put("Cookie", loginData.getCookie());
		// When is_login is false, the token header is sent empty even if a token is stored.
		params.put("token", loginData.isLogin() ? token : "");
		// The version code goes in as decimal text: 37 becomes "37", and a failed lookup gives
		// "0".
		params.put("appVersion", getVersionCode() + "");
		params.put("deviceSn", getDeviceSn());

		return params;
	}

	/**
	 * 获取App缓存信息
	 */
	public final AppData getLoginData() {
		AppData data = new AppData();
		// Defaults when nothing has been saved: user id 0, empty token and cookie, and not logged
		// in.
		int userId = preferences.getInt("user_id", 0);
		String token = preferences.getString("token", "");
		String cookie = preferences.getString("cookie", "");
		boolean isLogin = preferences.getBoolean("is_login", false);
		data.setCookie(cookie);
		data.setUserId(userId);
		data.setToken(token);
		data.setLogin(isLogin);
		return data;
	}

	public final int getTabIndex() {
		return this.tabIndex;
	}

	public final double getLatitude() {
		return latitude;
	}

	public final double getLongitude() {
		return longitude;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Must be opened before anything calls saveLoginData or getLoginData, since both
		// dereference preferences.
		preferences = getSharedPreferences("login_status", MODE_PRIVATE);
		
		// 初始化网络请求
        RequestManager.init(this);

		// 图片缓存
		long memClass = Runtime.getRuntime().maxMemory();
		// One eighth of the heap limit, in bytes. For example, a 256 MiB limit gives 33554432
		// bytes for decoded images.
		int maxSize = (int) (memClass / 8);
		MemoryCache memoryCache;
		// API 9 and above get LruMemoryCache; older versions use LRULimitedMemoryCache with the
		// same size.
		if (Build.VERSION.SDK_INT >= 9) {
			memoryCache = new LruMemoryCache(maxSize);
		} else {
			memoryCache = new LRULimitedMemoryCache(maxSize);
		}

        // Loader threads run two below normal priority, and only one cached size is kept per
        // image. Disk files get MD5-based names. Queued tasks run last in, first out, so the most
        // recently requested images load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(AppApplication.this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(memoryCache)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);

		// Published last, so getInstance never hands out an instance whose preferences are still
		// unset.
		instance = this;
	}
}
