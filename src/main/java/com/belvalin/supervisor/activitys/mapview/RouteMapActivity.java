/*
 * Shows the route in the "SuperRoute" extra. The map is centred on its start, the start and end
 * are marked, and each segment's name is listed on its own line in the text view. The map view is
 * created before the extra is read, so MapActivity still drives its lifecycle when no route is
 * given. Clicks on the back image go back.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.mapview.entity.Route;
import com.belvalin.supervisor.activitys.mapview.entity.RouteSegment;

/**
 * 路线地图：选中的路线（"SuperRoute"：BusRoute、DriveRoute 或 WalkRoute）的起点、终点和各段。
 * Without the extra the map stays empty.
 */
public class RouteMapActivity extends MapActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route_map);
		findViewById(R.id.image_left).setOnClickListener(this);
		mapView = (MapView) findViewById(R.id.MapView);
		// This must run before the early return below, because MapActivity forwards resume, pause,
		// save and destroy to any non-null mapView.
		mapView.onCreate(savedInstanceState);

		Route route = (Route) getIntent().getParcelableExtra("SuperRoute");
		if (route == null) {
			return;
		}
		AMap map = mapView.getMap();
		map.moveCamera(CameraUpdateFactory.changeLatLng(latLng(route.getStart())));
		map.addMarker(new MarkerOptions().position(latLng(route.getStart())).title("起点")
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_map))).showInfoWindow();
		map.addMarker(new MarkerOptions().position(latLng(route.getEnd())).title("终点")
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_map))).showInfoWindow();
		// Each name gets a newline and trim drops the last one: steps "A" and "B" build "A\nB\n",
		// which is shown as "A\nB".
		StringBuilder steps = new StringBuilder();
		// A route without steps leaves the text empty but keeps both markers.
		if (route.getSteps() != null) {
			for (RouteSegment step : route.getSteps()) {
				steps.append(step.getName()).append('\n');
			}
		}
		((TextView) findViewById(R.id.text_content)).setText(steps.toString().trim());
	}

	/**
	 * Turns the search service's LatLonPoint into the map's LatLng, keeping latitude and longitude
	 * unchanged.
	 */
	private static LatLng latLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	@Override
	public void onClick(View view) {
		// The back image is the only view given this listener, so any click means back.
		onBackPressed();
	}
}
