package com.belvalin.supervisor.activitys.mapview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belvalin.supervisor.AppApplication;
import com.belvalin.supervisor.R;

/**
 * 单位地图：单位的位置，可返回或查询到该单位的路线。
 */
public class EnterpriseMapActivity extends MapActivity {
	/**
	 * My position, from the fix stored on AppApplication; null while there is none, and the
	 * route screen then waits for a start to be picked.
	 */
	SULocation suLocation;
	// The unit's coordinates and address as the extras give them; RouteSearchClickListener hands them on.
	String latitude;
	String longitude;
	String contactAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_map);
		Intent intent = getIntent();
		latitude = intent.getStringExtra("Latitude");
		longitude = intent.getStringExtra("Longitude");
		contactAddress = intent.getStringExtra("ContactAddress");
		String nameAbbrev = intent.getStringExtra("NameAbbrev");

		AppApplication app = AppApplication.getInstance();
		if (app.getLatitude() != 0 || app.getLongitude() != 0) {
			suLocation = new SULocation();
			suLocation.setLatitude(app.getLatitude());
			suLocation.setLongitude(app.getLongitude());
		}

		((TextView) findViewById(R.id.text_title)).setText(nameAbbrev);
		findViewById(R.id.image_left).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.text_route).setOnClickListener(new RouteSearchClickListener(this));

		mapView = (MapView) findViewById(R.id.MapView);
		mapView.onCreate(savedInstanceState);
		AMap map = mapView.getMap();
		// UserActivity opens this screen only when both coordinates are there.
		LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
		map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
		map.addMarker(new MarkerOptions().position(latLng).title(nameAbbrev).snippet(contactAddress)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_map))).showInfoWindow();
	}
}
