package com.belvalin.supervisor.activitys.home;

import android.view.View;
import android.widget.TextView;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeDebugTest extends AppTestBase {
    @Test
    public void debug() throws Exception {
        ShadowLog.stream = System.out;
        login();
        System.out.println("server " + System.getProperty("supervisor.server") + " token " + com.belvalin.supervisor.AppApplication.getInstance().getLoginData().getToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        System.out.println("home " + home + " view " + (home == null ? null : home.getView()));
        long t0 = System.currentTimeMillis();
        for (int i = 0; i < 30; i++) {
            try { waitFor(() -> ((TextView) home.getView().findViewById(R.id.text_left)).getText().length() > 0); System.out.println("arrived after " + (System.currentTimeMillis() - t0)); break; } catch (AssertionError e) { System.out.println("not yet " + (System.currentTimeMillis() - t0)); }
        }
        View v = home.getView();
        System.out.println("left=" + ((TextView) v.findViewById(R.id.text_left)).getText() + " public=" + ((TextView) v.findViewById(R.id.text_public)).getText() + " toast=" + ShadowToast.getTextOfLatestToast());
    }
}
