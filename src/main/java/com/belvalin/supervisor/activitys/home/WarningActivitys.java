/*
 * Shows warning records in three tabs, both as a pull-to-refresh list and as markers on an AMap
 * map. Each tab has its own WarningListAdapter, WarningLoader, URL, count format and detail
 * activity, all picked by currentIndex, while all three loaders are handed the same params object.
 * Filter popups, the search result and tab switches edit params or currentIndex and re-run the
 * current loader. The loader reports back through the PagedCallback methods, which refresh the
 * list and rebuild the markers from the current adapter. The MapView is fed the activity's
 * lifecycle calls.
 */
package com.belvalin.supervisor.activitys.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnCameraChangeListener;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.employee.EmployeeTitleActivity;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.TwoLevelFilterPopup;
import com.belvalin.supervisor.activitys.user.UserLedgerWarnActivity;
import com.belvalin.supervisor.activitys.user.UserLicenseWarnActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.entity.warning.Warning;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.PagedRequest;
import com.belvalin.supervisor.request.warning.WarningLoader;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WarningActivitys extends Activity implements InfoWindowAdapter, OnCameraChangeListener,
		OnInfoWindowClickListener, OnMapClickListener, OnMapLoadedListener, OnMarkerClickListener,
		PagedCallback<Warning> {

	/**
	 * Set to this in onCreate; used for inflating info windows, building adapters and starting
	 * intents.
	 */
	Context context;
	private Resources resources;

	GridView gridView;
	private ImageView leftImage;
	ImageView rightImage;
	private EditText searchEdit;
	PullToRefreshListView listView;
	MapView mapView;

	FilterAdapter tabAdapter;
	private String[] titles;
	/**
	 * Maps a sort label to its value. onCreate fills it with two entries, valued "1" and "2".
	 */
	Map<String, String> sortOptions;
	Map<String, String> typeOptions;
	/**
	 * Maps a tab title to that tab's index as a string, built from the title array in onCreate.
	 * Insertion order is kept.
	 */
	Map<String, String> indexOptions = new LinkedHashMap<String, String>();
	SingleMapPopup titlePopup;
	SingleMapPopup sortPopup;
	SingleMapPopup typePopup;
	TwoLevelFilterPopup agencyPopup;

	/**
	 * One adapter per tab. Positions 0 to 2 line up with presenters, urls, countFormats and
	 * targetActivities.
	 */
	WarningListAdapter[] listAdapters;
	private TextView countText;
	/**
	 * The current tab, replaced in onCreate by the intent's index extra. It must be 0, 1 or 2,
	 * because every per-tab array here has three entries.
	 */
	int currentIndex = 0;

	private LocationManagerProxy locationManager = null;

	private Handler handler = new Handler();

	private AMap map;

	/**
	 * The last marker added by addMarkers or the last marker tapped. A map tap hides only this
	 * marker's info window.
	 */
	private Marker selectedMarker;

	/**
	 * Request parameters edited by loadContent and by the search result. Every loader is given
	 * this same object in onCreate.
	 */
	VolleyParams params = new VolleyParams();

	final PagedRequest[] presenters = new PagedRequest[]{
		new WarningLoader(this),
		new WarningLoader(this),
		new WarningLoader(this)};

	final String[] urls = new String[]{"https://api.supervisor.example/fdAppSupervisor/warn/queryPersonWarnHistory/",
		"https://api.supervisor.example/fdAppSupervisor/warn/queryLedgerWarnHistory/",
		"https://api.supervisor.example/fdAppSupervisor/warn/queryLicenceWarnHistory/"};

	private List<String> countFormats = new ArrayList<String>();

	Class<?>[] targetActivities = new Class<?>[]{
		EmployeeTitleActivity.class, UserLedgerWarnActivity.class, UserLicenseWarnActivity.class};

	/**
	 * Adds a marker for every warning of the current tab that has coordinates
	 * and opens their info windows.
	 */
	private void addMarkers() {
		// Markers are rebuilt from every item the current adapter holds, not only the latest page.
		List<Warning> warnings = listAdapters[currentIndex].getItems();
		List<Marker> mks = new ArrayList<Marker>();
		double lat = 0;
		double lng = 0;

		for (Warning warning : warnings) {
			String slat = warning.getGisLatitude();
			String slng = warning.getGisLongitude();

			// A warning missing either coordinate is skipped. One whose coordinate does not parse
			// is logged and skipped by continue.
			if ((slat != null) && (slng != null)) {
				try {
					lat = Double.parseDouble(slat);
					lng = Double.parseDouble(slng);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					continue;
				}
				// The snippet is warning.toString(). fillInfoWindow splits it on ':' and needs at
				// least four parts.
				MarkerOptions mkops = new MarkerOptions()
					.position(new LatLng(lat, lng))
					.title(warning.getNameAbbrev()).snippet(warning.toString())
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_map));
				selectedMarker = map.addMarker(mkops);
				selectedMarker.setObject(warning);

				mks.add(selectedMarker);
			}
		}

		for (Marker marker : mks) {
			marker.showInfoWindow();
		}
	}

	/**
	 * The snippet holds shop sign, company type, address and count separated by ':'.
	 */
	private void fillInfoWindow(Marker marker, View view) {
		String title = marker.getTitle();
		TextView titleUi = (TextView) view.findViewById(R.id.text_name);
		if (title != null) {
			titleUi.setText(title);
		} else {
			titleUi.setText("");
		}
		String snippet = marker.getSnippet();
		// For "A:B:C:5" this gives A, B, C and 5. split drops trailing empty parts, so "A:B:C:"
		// gives three parts and snippets[3] throws ArrayIndexOutOfBoundsException. A ':' inside
		// the address shifts the count.
		String[] snippets = snippet.split(":");
		String displayName = snippets[0];
		String type = snippets[1];
		String address = snippets[2];
		String count = snippets[3];

		TextView shopDesignText = (TextView) view.findViewById(R.id.text_shop_design);
		TextView typeText = (TextView) view.findViewById(R.id.text_type);
		TextView addressText = (TextView) view.findViewById(R.id.text_address);
		// This local countText hides the field of the same name, so only the info window view
		// changes here.
		TextView countText = (TextView) view.findViewById(R.id.text_count);

		if (snippet != null) {
			shopDesignText.setText("店招：" + displayName);
			typeText.setText("企业类型：" + type);
			addressText.setText("地址：" + address);
			// Tabs 0 and 2 use the same unit suffixes their adapters get in onCreate; tab 1 hides
			// the count.
			if (currentIndex == 0) {
				countText.setText(count + "人");
			} else if (currentIndex == 2) {
				countText.setText(count + "张");
			} else {
				countText.setVisibility(View.GONE);
			}
		} else {
			shopDesignText.setText("");
		}
	}

	/**
	 * Re-selecting the current tab does nothing. Otherwise the list shows that tab's adapter, and
	 * its loader runs with the shared params.
	 */
	void switchTab(int index) {
		if (currentIndex != index) {
			listView.setAdapter(listAdapters[index]);
			currentIndex = index;
			presenters[index].execute(urls[index]);
		}
	}

	void loadContent(String value, String key) {
		// TextUtils.isEmpty covers both null and "", so either one removes the key rather than
		// sending an empty value. The current tab reloads in both cases.
		if (TextUtils.isEmpty(value)) {
			params.remove(key);
		} else {
			params.put(key, value);
		}
		presenters[currentIndex].execute(urls[currentIndex]);
	}

	/**
	 * Grid column 0 offers the tabs from indexOptions, column 1 agencies, column 2 company types
	 * and column 3 sort order. Any other position does nothing.
	 */
	void showFilterPopup(int index) {
		switch (index) {
			case 0:
				// Popups are built on first use, and setData is called only then.
				if (titlePopup == null) {
					titlePopup = new SingleMapPopup(this);
					titlePopup.setData(indexOptions);
				}
				titlePopup.show(gridView, 0, 0);
				// Unlike columns 1 to 3, column 0 does not mark its grid cell as selected. Each
				// show installs a new callback for that column.
				titlePopup.setListener(new StatusFilterCallback(this, index));
				break;
			case 1:
				// agencyPopup is built and loaded in onCreate, so this column never creates it.
				if (agencyPopup != null) {
					agencyPopup.show(gridView, 0, 0);
					tabAdapter.setSelectedIndex(index);
					tabAdapter.notifyDataSetChanged();
					agencyPopup.setListener(new AreaFilterCallback(this, index));
				}
				break;
			case 2:
				if (typePopup == null) {
					typePopup = new SingleMapPopup(this);
					typePopup.setData(typeOptions);
				}
				typePopup.show(gridView, 0, 0);
				tabAdapter.setSelectedIndex(index);
				tabAdapter.notifyDataSetChanged();
				typePopup.setListener(new CompanyTypeFilterCallback(this, index));
				break;
			case 3:
				if (sortPopup == null) {
					sortPopup = new SingleMapPopup(this);
					sortPopup.setData(sortOptions);
				}
				sortPopup.show(gridView, 0, 0);
				tabAdapter.setSelectedIndex(index);
				tabAdapter.notifyDataSetChanged();
				sortPopup.setListener(new SortFilterCallback(this, index));
				break;
			default:
				break;
		}
	}

	void showDetail(int position) {
		// The detail screen depends on the tab: tab 0 opens EmployeeTitleActivity, tab 1
		// UserLedgerWarnActivity and tab 2 UserLicenseWarnActivity. Each gets the company id and
		// name.
		Intent intent = new Intent(context, targetActivities[currentIndex]);
		Warning item = listAdapters[currentIndex].getItem(position);
		intent.putExtra("id", item.getCompanyId());
		intent.putExtra("name", item.getCompanyName());
		intent.putExtra("search", SearchEnum.WARNING);
		startActivity(intent);
	}

	@Override
	public final void onPage(int page) {
		// The page number is passed as a String, so each count format must take it through %s. A
		// format using %d would throw IllegalFormatConversionException.
		countText.setText(String.format(countFormats.get(currentIndex),
			Integer.toString(page)));
	}

	@Override
	public final void onPageRange(int start, int end) {

	}

	@Override
	public final void onError(String error) {
		// Even on error, the list is redrawn and the markers are rebuilt from whatever the adapter
		// already holds.
		ToastUtil.show(error);
		listAdapters[currentIndex].notifyDataSetChanged();

		map.clear();
		addMarkers();
	}

	@Override
	public final void onSuccess(List<Warning> contents) {
		// addItems appends, so rows from earlier pages stay until hideLoading clears the adapter.
		listAdapters[currentIndex].addItems(contents);
		listAdapters[currentIndex].notifyDataSetChanged();

		// map.clear drops every marker before addMarkers redraws all items, so markers are not
		// doubled across pages.
		map.clear();
		addMarkers();
	}

	@Override
	public final void showLoading() {
		listView.onRefreshComplete();
	}

	@Override
	public final void hideLoading() {
		// Empties only the current tab's adapter; the other tabs keep their rows.
		listAdapters[currentIndex].clear();
	}

	@Override
	public View getInfoContents(Marker marker) {
		View infoContent = LayoutInflater.from(context).inflate(
			R.layout.map_infowindow_item, null);
		fillInfoWindow(marker, infoContent);
		infoContent.isShown();
		return infoContent;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// A fresh view is inflated on every call. Taps on it open the marker's company.
		View infoWindow = LayoutInflater.from(context).inflate(
			R.layout.map_infowindow_item, null);
		// marker.getObject() returns the Warning attached in addMarkers, which the click listener
		// uses to open that company.
		infoWindow.setOnClickListener(new CurrentTabClickListener(this, (Warning) marker.getObject()));
		fillInfoWindow(marker, infoWindow);
		infoWindow.isShown();
		return infoWindow;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			Log.e("onActivityResult", "ActivityResult resultCode error");
			return;
		} else {
			switch (requestCode) {
				case 1:
					String keyword = data.getStringExtra("key_word");
					searchEdit.setText(keyword);
					// An empty keyword removes the filter; otherwise the keyword is stored in the
					// shared params. The current tab reloads either way.
					if (TextUtils.isEmpty(keyword)) {
						params.remove("keyword");
					} else {
						params.put("keyword", keyword);
					}

					presenters[currentIndex].execute(urls[currentIndex]);
					break;
			}
		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_warning);

		this.context = this;

		this.resources = getResources();

		listAdapters = new WarningListAdapter[]{new WarningListAdapter(context),
			new WarningListAdapter(context), new WarningListAdapter(context)};

		titles = resources.getStringArray(R.array.title_bar_warning_array_s);
		for (int i = 0; i < titles.length; i++) {
			indexOptions.put(titles[i], Integer.toString(i));
		}

		agencyPopup = new TwoLevelFilterPopup(this, getString(R.string.all_agencies));
		FilterRequests.loadMapList(
			1, "https://api.supervisor.example/fdAppSupervisor/home/findOrgByOrgId", this.agencyPopup);
		mapView = (MapView) findViewById(R.id.MapView);
		// The MapView must get onCreate with the saved state before getMap is called below.
		mapView.onCreate(savedInstanceState);

		gridView = (GridView) findViewById(R.id.gridview);

		countText = (TextView) findViewById(R.id.text_count);

		listView = (PullToRefreshListView) findViewById(R.id.listview);
		rightImage = (ImageView) findViewById(R.id.image_right);

		searchEdit = (EditText) findViewById(R.id.edt_search);
		searchEdit.setVisibility(View.VISIBLE);

		leftImage = (ImageView) findViewById(R.id.image_left);

		leftImage.setOnClickListener(new CloseClickListener(this));
		rightImage.setOnClickListener(new MapToggleListener(this));

		// An index extra outside 0 to 2 would overrun the three-entry arrays indexed below.
		currentIndex = getIntent().getIntExtra("index", 0);

		searchEdit.setHint(getResources().getString(R.string.company_search_hint_s));
		typeOptions = new LinkedHashMap<String, String>();
		// The only type option has an empty value.
		typeOptions.put("全部类型", "");

		sortOptions = new LinkedHashMap<String, String>();
		sortOptions.put(getString(R.string.default_sort), "1");
		sortOptions.put(getString(R.string.nearest_distance), "2");
		tabAdapter = new FilterAdapter(context);
		String[] filters = {getString(R.string.staff_warning), getString(R.string.all_agencies), getString(R.string.all_type),
			getString(R.string.default_sort)};

		tabAdapter.setItems(filters);
		// Column 0 shows the current tab's title in place of the first default label.
		tabAdapter.setItem(0, titles[currentIndex]);

		// One grid column per filter label, so four columns.
		gridView.setNumColumns(filters.length);
		gridView.setAdapter(tabAdapter);

		countFormats.add(resources.getString(R.string.staff_warning_count));
		countFormats.add(resources.getString(R.string.ledger_warning_count));
		countFormats.add(resources.getString(R.string.license_warning_count));
		// Shows a count of 0 until onPage reports the first value.
		countText.setText(String.format(countFormats.get(currentIndex), Integer.toString(0)));

		// The ledger adapter, at index 1, gets no unit suffix.
		listAdapters[0].setCountSuffix("人");
		listAdapters[2].setCountSuffix("张");

		listView.setAdapter(listAdapters[currentIndex]);

		// Each loader is given params before the first execute below.
		presenters[0].setParams(params);
		presenters[1].setParams(params);
		presenters[2].setParams(params);

		// Only the current tab is loaded at start; another tab loads when switchTab selects it.
		presenters[currentIndex].execute(urls[currentIndex]);
		searchEdit.setOnClickListener(new WarningSearchListener(this));

		gridView.setOnItemClickListener(new ListItemClickListener(this));

		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));

		map = mapView.getMap();
		map.setOnCameraChangeListener(this);
		map.setOnMapClickListener(this);

		map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		map.setMyLocationType(1);
		map.setOnMapLoadedListener(this);
		map.setOnMarkerClickListener(this);
		map.setOnInfoWindowClickListener(this);
		map.setInfoWindowAdapter(this);
		// The camera starts at a fixed point, and addMarkers never moves it.
		LatLng latLng = new LatLng(31.078940, 121.521653);
		CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
		map.moveCamera(cameraUpdate);
	}

	@Override
	public void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onInfoWindowClick(Marker arg0) {

	}

	@Override
	public void onMapClick(LatLng lng) {
		// Only the remembered marker's info window is hidden.
		if (selectedMarker != null) {
			selectedMarker.hideInfoWindow();
		}
	}

	@Override
	public void onMapLoaded() {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		selectedMarker = marker;
		// Returning false leaves the tap to the map's default marker handling.
		return false;
	}

	@Override
	public void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The map saves its state into the same bundle after the activity has saved its own.
		mapView.onSaveInstanceState(outState);
	}
}
