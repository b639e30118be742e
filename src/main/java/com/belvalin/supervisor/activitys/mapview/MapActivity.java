package com.belvalin.supervisor.activitys.mapview;

import android.app.Activity;
import android.os.Bundle;

import com.belvalin.supervisor.util.ActivityCollector;

/**
 * Base of the map screens: a plain Activity that sets its own layout, registered with the
 * ActivityCollector like the other screens so that a logout closes it too.
 */
public abstract class MapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.getInstance().removeActivity(this);
	}
}
