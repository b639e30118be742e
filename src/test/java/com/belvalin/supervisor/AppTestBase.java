package com.belvalin.supervisor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvalin.supervisor.activitys.MainActivity;
import com.belvalin.supervisor.entity.AppData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import fdserver.FdServer;

/**
 * Shared base of the app's tests: stubs/server runs in-process (once), the server setting
 * supervisor.server points the app at it, and the manifest's permissions are granted as at
 * install. Robolectric reports the network as connected (ACCESS_NETWORK_STATE) unless a test
 * changes its ShadowConnectivityManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestBase.RealTabHost.class, AppTestBase.RealTabSpec.class})
public abstract class AppTestBase {
    /** Lets TabHost run its own code: Robolectric's stock shadow puts tab indicators outside the TabWidget. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** A user of stubs/server/data/core.json. */
    public static final String USER = "zhangsan", PASSWORD = "123456";
    protected static FdServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = FdServer.start(0);
        }
        System.setProperty("supervisor.server", server.url());
        grantPermissions();
    }

    /** Grants every permission the manifest asks for, as a device does at install. */
    public static void grantPermissions() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
    }

    /** Logs in through the server's login path and saves the login as LoginActivity does. */
    public static void login(String name, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()
                + "/fdAppSupervisor/security/systemUser/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("loginUser=" + URLEncoder.encode("{\"loginName\":\"" + name
                + "\",\"password\":\"" + password + "\"}", "UTF-8")).getBytes("UTF-8"));
        JsonObject body = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("body");
        AppData data = AppApplication.getInstance().getLoginData();
        data.setToken(body.get("token").getAsString());
        data.setUserId(body.getAsJsonObject("loginUser").get("id").getAsInt());
        data.setLogin(true);
        AppApplication.getInstance().saveLoginData(data);
    }

    public static void login() throws Exception {
        login(USER, PASSWORD);
    }

    /** Logs in and opens the main screen as the login does, once the Home tab shows its overview. */
    public static MainActivity mainScreen() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.text_left)).length() > 0);
        return main;
    }

    /**
     * Idles the main looper (where Volley delivers its replies) with short sleeps until the
     * condition holds; fails after 20 s.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the next activity that the given one starts and returns its intent. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
