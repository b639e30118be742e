package com.belvalin.supervisor.activitys.mapview;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.belvalin.supervisor.util.ActivityCollector;

/**
 * Base of the map screens: a plain Activity that sets its own layout, registered with the
 * ActivityCollector like the other screens so that a logout closes it too. A screen that shows a
 * map keeps it in mapView, which then follows the activity's lifecycle.
 */
public abstract class MapActivity extends Activity {

	protected MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.getInstance().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		if (mapView != null) {
			mapView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mapView != null) {
			mapView.onSaveInstanceState(outState);
		}
	}

	@Override
	protected void onDestroy() {
		if (mapView != null) {
			mapView.onDestroy();
		}
		super.onDestroy();
		ActivityCollector.getInstance().removeActivity(this);
	}
}
