/*
 * Checks start-up and main-screen behaviour against the in-process stub server: the splash with no
 * network, with a saved login and with none, the home warning shortcut, the back-press exit with a
 * location fix, and the return to login after a long stop. Assertions read started intents, toasts
 * and AppApplication's login data.
 */
package com.belvalin.supervisor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;

import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.home.WarningHomeFragment;
import com.belvalin.supervisor.activitys.login.LoginActivity;
import com.belvalin.supervisor.activitys.self.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class StartTest extends AppTestBase {
    /**
     * Source of the saved login data and the last coordinates that the assertions read.
     */
    private final AppApplication app = AppApplication.getInstance();

    /**
     * Waits through waitFor, which fails after 20 s, for the next activity started from the given
     * one, and returns its class name.
     */
    private static String started(android.app.Activity from) throws InterruptedException {
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void splashWithoutNetworkFinishes() {
        // With no active network the splash shows a toast and finishes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("网络未连接！", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void splashWithSavedLoginRefreshesTokenThenMain() throws Exception {
        // Saving a login first sends the splash down the token-refresh path; the old token is kept
        // for comparison.
        login();
        String old = app.getLoginData().getToken();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(welcome));
        String token = app.getLoginData().getToken();
        // The stub server's token map must now hold the new token and no longer hold the old one.
        assertNotEquals(old, token);
        assertTrue(server.tokens.containsKey(token));
        assertFalse(server.tokens.containsKey(old));
    }

    @Test
    public void splashWithoutLoginOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), started(Robolectric.buildActivity(WelcomeActivity.class).setup().get()));
    }

    @Test
    public void homeWarningEntryOpensWarningTabOnItsCategory() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Four tabs exist, and the warning shortcut must select tab 1.
        assertEquals(4, host.getTabWidget().getTabCount());
        main.findViewById(R.id.text_license_warn).performClick();
        // Idling runs whatever the click posted before the tab and the fragment are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.getCurrentTab());
        Fragment warning = main.getSupportFragmentManager().findFragmentByTag("预警");
        assertTrue(warning instanceof WarningHomeFragment);
        // The fragment found by the tag "预警" must carry index 2, the category chosen from the home
        // screen.
        assertEquals(2, warning.getArguments().getInt("index"));
    }

    @Test
    public void backTwiceExitsAndLocationFixIsKept() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // The fix goes to whatever listener the main screen registered; after idling,
        // AppApplication must hold its latitude and longitude.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.2, app.getLatitude(), 1e-9);
        assertEquals(121.5, app.getLongitude(), 1e-9);
        // The first press only shows a toast; a second press right after it finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void stopLongerThanTwentyMinutesLandsOnLogin() throws Exception {
        login();
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup().pause().stop();
        // The stop time is moved 21 minutes back (1,260,000 ms), just past the twenty-minute
        // limit, so the restart treats the session as expired.
        ReflectionHelpers.setField(about.get(), "stopTime", System.currentTimeMillis() - 21 * 60 * 1000L);
        about.restart();
        assertEquals(LoginActivity.class.getName(), started(about.get()));
        // Landing on login also clears the saved login flag.
        assertFalse(app.getLoginData().isLogin());
    }
}
