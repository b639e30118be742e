package com.belvalin.supervisor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.belvalin.supervisor.activitys.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TraceScratchLocTest extends AppTestBase {
	@Test
	public void fix() throws Exception {
		login();
		Robolectric.buildActivity(MainActivity.class).setup();
		Location l = new Location(LocationManager.NETWORK_PROVIDER);
		l.setLatitude(31.5); l.setLongitude(121.6);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
		waitFor(() -> AppApplication.getInstance().getLatitude() == 31.5);
		assertEquals(121.6, AppApplication.getInstance().getLongitude(), 0);
	}
}
