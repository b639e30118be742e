package com.belvalin.supervisor.activitys.user;

import android.content.Intent;
import android.widget.TextView;
import com.belvalin.supervisor.AppTestBase;
import com.belvalin.supervisor.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ScratchUnitsTest extends AppTestBase {
    @Test
    public void scratch() throws Exception {
        ShadowLog.stream = System.out;
        login();
        System.out.println("server " + server.url() + " prop " + System.getProperty("supervisor.server"));
        UserActivity a = Robolectric.buildActivity(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("id", 2)).setup().visible().get();
        try { waitFor(() -> ((TextView) a.findViewById(R.id.text_name)).getText().length() > 0); } catch (AssertionError e) { System.out.println("TIMEOUT"); }
        System.out.println("toast=" + ShadowToast.getTextOfLatestToast() + " name=" + ((TextView) a.findViewById(R.id.text_name)).getText());
    }
}
