/*
 * Plans bus, drive and walk routes from a start location to target coordinates with AMap and lists
 * the results. onCreate reads the start, target and address from the intent and sends a bus query.
 * searchRoute sends an asynchronous query for the type in routeType, and the matching callback
 * turns the returned paths into Route entities, wraps them in a RouteAdapter and shows that list.
 * A keyword typed in the start field runs a POI search whose matches open a LocationPopup; a pick
 * resets the start and searches again. Fields the listener classes use are package-private.
 */
package com.belvalin.supervisor.activitys.mapview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.mapview.adapter.RouteAdapter;
import com.belvalin.supervisor.activitys.mapview.entity.BusLine;
import com.belvalin.supervisor.activitys.mapview.entity.BusRoute;
import com.belvalin.supervisor.activitys.mapview.entity.DriveLine;
import com.belvalin.supervisor.activitys.mapview.entity.DriveRoute;
import com.belvalin.supervisor.activitys.mapview.entity.Route;
import com.belvalin.supervisor.activitys.mapview.entity.RouteSegment;
import com.belvalin.supervisor.activitys.mapview.entity.WalkLine;
import com.belvalin.supervisor.activitys.mapview.entity.WalkRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线规划
 */
public class RouteSearchActivity extends MapActivity implements View.OnClickListener,
		TextView.OnEditorActionListener, PoiSearch.OnPoiSearchListener,
		RouteSearch.OnRouteSearchListener {


	private Context context;
	private ImageView backImage;
	//定位信息
	SULocation startLocation;
	//联系地址
	private String contactAddress;

	private RadioGroup routeTypeGroup;
	private RadioButton busButton;
	private RadioButton taxiButton;
	private RadioButton walkButton;
	/**
	 * Held in bus, drive, walk order, matching routeType values 0, 1 and 2.
	 */
	private RadioButton[] routeButtons;

	//三种出行方式结果集合
	ListView[] routeListViews;
	private ListView busListView;
	private ListView taxiListView;
	private ListView walkListView;

	/**
	 * PoiSelectCallback writes the picked place name here. This is the only field given the
	 * editor-action listener, so it alone starts POI searches.
	 */
	EditText startEdit;
	private EditText endEdit;

	//算路适配器
	RouteAdapter busAdapter;
	/**
	 * driveAdapter and walkAdapter, like busAdapter, stay null until their first successful
	 * result. The item click listeners then pick one of them by routeType.
	 */
	RouteAdapter driveAdapter;
	RouteAdapter walkAdapter;

	//加载中布局
	private LinearLayout loadingLayout;

	/**
	 * Holds the latest POI query; onPoiSearched compares each result against it so that answers to
	 * older keywords are dropped.
	 */
	private PoiSearch.Query poiQuery;

	/**
	 * These hold the last successful result per type. A non-null value lets
	 * RouteTypeCheckedListener show that list without searching again, and PoiSelectCallback nulls
	 * all three when the start changes.
	 */
	BusRouteResult busRouteResult;
	DriveRouteResult driveRouteResult;
	WalkRouteResult walkRouteResult;

	/**
	 * Created once in onCreate; every route answer comes back to this activity's callbacks.
	 */
	private RouteSearch routeSearch;

	/**
	 * route type
	 */
	int routeType;

	/**
	 * bus search mode
	 */
	private int busMode = 0;

	/**
	 * drive search mode
	 */
	private int driveMode = 0;

	/**
	 * walk search mode
	 */
	private int walkMode = 0;

	/**
	 * 目的地纬度
	 */
	private float endLatitude = 0.0f;
	/**
	 * 目的地经度
	 */
	private float endLongitude = 0.0f;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_search_map);
		context = this;

		// This can be null when the caller passed no location; searchRoute then does nothing until
		// a start is picked from the popup.
		this.startLocation = (SULocation) this.getIntent().getSerializableExtra("mLocation");

		backImage = (ImageView) findViewById(R.id.image_left);
		routeTypeGroup = (RadioGroup) findViewById(R.id.route_search_rg_group);
		busButton = (RadioButton) findViewById(R.id.route_search_rb_bus);
		taxiButton = (RadioButton) findViewById(R.id.route_search_rb_taxi);
		walkButton = (RadioButton) findViewById(R.id.route_search_rb_walk);

		startEdit = (EditText) findViewById(R.id.edit_start);
		endEdit = (EditText) findViewById(R.id.edit_end);

		busListView = (ListView) findViewById(R.id.route_search_lv_busListview);
		taxiListView = (ListView) findViewById(R.id.route_search_lv_taxiListview);
		walkListView = (ListView) findViewById(R.id.route_search_lv_walkListview);

		loadingLayout = (LinearLayout) findViewById(R.id.route_search_ll_loadingLayout);

		String latitude = getIntent().getStringExtra("Latitude");
		String longitude = getIntent().getStringExtra("Longitude");
		contactAddress = getIntent().getStringExtra("ContactAddress");
		// The target stays 0.0, 0.0 unless both strings are non-empty. A string that is not a
		// number makes parseFloat throw NumberFormatException.
		if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
			endLatitude = Float.parseFloat(latitude);
			endLongitude = Float.parseFloat(longitude);
			Toast.makeText(RouteSearchActivity.this, "纬度："+endLatitude+"经度："+endLongitude, 2000).show();
		}


		// The index in both arrays equals routeType. RouteTypeCheckedListener shows
		// routeListViews[routeType] and hides the rest.
		routeButtons = new RadioButton[]{busButton, taxiButton, walkButton};
		routeListViews = new ListView[]{busListView, taxiListView, walkListView};

		// The text is only a label; the coordinates used for searching come from startLocation.
		if (startLocation != null) {
			startEdit.setText("我的位置");
		}

		if (contactAddress != null) {
			endEdit.setText(contactAddress);
		}

		// Bus is the starting type, so the searchRoute call below sends a bus query.
		routeType = 0;

		//初始化
		routeSearch = new RouteSearch(this);
		// The listener is set before the first search so that its answer reaches the callbacks on
		// this activity.
		routeSearch.setRouteSearchListener(this);
		searchRoute();

		backImage.setOnClickListener(this);
		startEdit.setOnEditorActionListener(this);
		routeTypeGroup.setOnCheckedChangeListener(new RouteTypeCheckedListener(this));
		busListView.setOnItemClickListener(new BusItemClickListener(this));
		taxiListView.setOnItemClickListener(new TaxiItemClickListener(this));
		walkListView.setOnItemClickListener(new WalkItemClickListener(this));
	}

	/**
	 * Builds a start-to-target query for the current routeType and sends it asynchronously; the
	 * answer arrives in the bus, drive or walk callback. For example, routeType 1 sends a drive
	 * query with driveMode 0 and no waypoints or avoided areas. It returns without searching when
	 * there is no start, and sends nothing for a routeType outside 0 to 2.
	 */
	final void searchRoute() {
		if (startLocation == null) {
			return;
		}

		LatLonPoint startPoint = new LatLonPoint(startLocation.getLatitude(), startLocation.getLongitude());
		// The float target is widened to double; with no target given, this is 0.0, 0.0.
		LatLonPoint targetPoint = new LatLonPoint(endLatitude, endLongitude);
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, targetPoint);
		if (routeType == 0) {// bus route query
			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busMode,
					"021", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
			routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
		} else if (routeType == 1) {// drive route query
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, driveMode,
					null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
		} else if (routeType == 2) {// walk route query
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, walkMode);
			routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
		}
	}

	@Override
	public void onClick(View view) {
		// Only the back image registers this listener, and it acts like the system back key.
		switch (view.getId()) {
			case R.id.image_left:
				onBackPressed();
				break;
		}
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Only action id 6 starts a search, and a blank keyword does nothing. Returning false
		// leaves the editor's default handling of the action in place.
		if (actionId == 6) {
			String keyword = view.getText().toString().trim();
			if (TextUtils.isEmpty(keyword)) {
			} else {
				// The query is stored in poiQuery before the search starts, so onPoiSearched can
				// tell this request's answer from older ones.
				poiQuery = new PoiSearch.Query(keyword, "", "上海");
                /* 请求第一页，每页20条结果 */
				poiQuery.setPageNum(0);
				poiQuery.setPageSize(20);
				PoiSearch poiSearch = new PoiSearch(this, poiQuery);
				poiSearch.setOnPoiSearchListener(this);
				poiSearch.searchPOIAsyn();
			}
		}
		return false;
	}

	/**
	 * poi搜索结果回调
	 */
	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Code 0 with a non-empty list opens the popup. Any other code, or an empty answer, shows
		// the same toast.
		if (rCode == 0) {
			if (result != null && result.getQuery() != null
					&& result.getPois() != null && !result.getPois().isEmpty()) {
				// An answer to a query other than the latest poiQuery is ignored without a
				// message, so only the newest keyword's matches are shown.
				if (result.getQuery().equals(poiQuery)) {
					List<PoiItem> poiItems = result.getPois();// poi返回的结果
					// The callback lets a pick update the start and search again; the popup drops
					// down below startEdit.
					final LocationPopup locationPopup = new LocationPopup(context, poiItems, new PoiSelectCallback(this));
					locationPopup.showAt(startEdit);
				}
			} else {
				Toast.makeText(this,
						"您输入的位置定位不到，请重新输入正确的位置",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(this,
					"您输入的位置定位不到，请重新输入正确的位置",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * This is required by OnPoiSearchListener, but only searchPOIAsyn is called here, so there is
	 * nothing to handle.
	 */
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int rCode) {

	}

	/**
	 * 驾车结果回调接口
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
		// The search has answered: the loading view goes, whether or not it found a route.
		loadingLayout.setVisibility(View.GONE);
		// Success needs code 0 and at least one path. Otherwise a toast is shown and the list
		// keeps its previous content.
		if (errorCode == 0) {// 返回结果成功
			if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				// Stored so that RouteTypeCheckedListener can skip a new drive search when the
				// user returns to this type.
				driveRouteResult = result;
				List<Route> driveRoutes = null;
				if (driveRouteResult != null) {
					final List<DrivePath> drivePaths = driveRouteResult.getPaths();
					if (drivePaths != null) {
						// Each non-null DrivePath becomes one DriveRoute that carries the result's
						// shared start and target. Skipped null paths mean a list position need
						// not equal the path's index in the result.
						driveRoutes = new ArrayList<>();
						for (int index = 0; index < drivePaths.size(); index++) {

							final DrivePath drivePath = drivePaths.get(index);
							if (drivePath == null) {
								continue;
							}

							DriveRoute driveRoute = new DriveRoute();
							driveRoute.setDistance(drivePath.getDistance());
							driveRoute.setStrategy(drivePath.getStrategy());
							driveRoute.setStart(driveRouteResult.getStartPos());
							driveRoute.setEnd(driveRouteResult.getTargetPos());
							driveRoute.setDuration(drivePath.getDuration());
							driveRoute.setDrivePath(drivePath);

							// Steps become DriveLine segments with road name and duration; the
							// long cast drops any fraction, so 95.7 becomes 95. When getSteps is
							// null, setSteps is not called.
							List<DriveStep> steps = drivePath.getSteps();
							if (steps != null) {
								List<RouteSegment> driveSegments = new ArrayList<>();
								for (int stIndex = 0; stIndex < steps.size(); stIndex++) {
									DriveStep driveStep = steps.get(stIndex);
									if (driveStep == null) {
										continue;
									}
									DriveLine driveLine = new DriveLine();
									driveLine.setName(driveStep.getRoad());
									driveLine.setDuration((long) driveStep.getDuration());
									driveSegments.add(driveLine);
								}
								driveRoute.setSteps(driveSegments);
							}

							driveRoutes.add(driveRoute);
						}
					}
				}

				for (int index = 0; index < driveRoutes.size(); index++) {
					Log.i("data", " driveRoutes +===" + driveRoutes.get(index).getDuration());
				}

				// Every success replaces the adapter, so the list only ever shows the latest
				// answer.
				driveAdapter = new RouteAdapter(this, driveRoutes);
				taxiListView.setAdapter(driveAdapter);
				driveAdapter.notifyDataSetChanged();
				taxiListView.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(RouteSearchActivity.this, "驾车路线查询失败",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(RouteSearchActivity.this, "驾车路线查询失败",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 公交路线结果回调接口
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {
		// The search has answered: the loading view goes, whether or not it found a route.
		loadingLayout.setVisibility(View.GONE);
		// As with driving, success needs code 0 and at least one path; otherwise a toast is shown
		// and the bus list is left unchanged.
		if (errorCode == 0) {// 返回结果成功
			if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				busRouteResult = result;
				List<Route> busRoutes = null;
				if (busRouteResult != null) {

					final List<BusPath> busPaths = busRouteResult.getPaths();
					if (busPaths != null) {
						busRoutes = new ArrayList<>();
						for (int index = 0; index < busPaths.size(); index++) {

							final BusPath busPath = busPaths.get(index);

							BusRoute busRoute = new BusRoute();
							busRoute.setDistance(busPath.getBusDistance());
							busRoute.setTaxiCost(busPath.getCost());
							busRoute.setStart(result.getStartPos());
							busRoute.setEnd(result.getTargetPos());
							busRoute.setBusPath(busPath);

							if (busPath == null) {
								continue;
							}

							// Unlike the drive and walk callbacks, a bus route always receives a
							// segment list, which is empty when getSteps is null.
							List<RouteSegment> busSegments = new ArrayList<>();
							final List<BusStep> busSteps = busPath.getSteps();
							if (busSteps != null) {
								for (int stIndex = 0; stIndex < busSteps.size(); stIndex++) {

									final BusStep busStep = busSteps.get(stIndex);

									// Null steps and steps with no bus line add no segment, so a
									// path whose steps all lack a bus line ends with an empty
									// list.
									if (busStep == null) {
										continue;
									}

									final RouteBusLineItem busLine = busStep.getBusLine();

									if (busLine == null) {
										continue;
									}

									BusLine routeLine = new BusLine();
									// The bus line name fills both name and lineName.
									routeLine.setName(busLine.getBusLineName());
									routeLine.setLineName(busLine.getBusLineName());
									routeLine.setPrice(busLine.getTotalPrice());
									routeLine.setDistance(busLine.getDistance());

									if (stIndex == 0 && busStep.getWalk() != null) {
										busRoute.setBusDistance(busStep.getWalk().getDistance());
									}
									busSegments.add(routeLine);
								}
							}
							// Walk distance is taken from the whole path, not from single steps.
							busRoute.setWalkDistance(busPath.getWalkDistance());
							busRoute.setSteps(busSegments);
							busRoutes.add(busRoute);
						}
					}
				}

				busAdapter = new RouteAdapter(this, busRoutes);
				busListView.setAdapter(busAdapter);
				busAdapter.notifyDataSetChanged();
				busListView.setVisibility(View.VISIBLE);

			} else {
				Toast.makeText(RouteSearchActivity.this, "公交路线查询失败",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(RouteSearchActivity.this, "公交路线查询失败",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 步行结果回调接口
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		// The search has answered: the loading view goes, whether or not it found a route.
		loadingLayout.setVisibility(View.GONE);
		// As with bus and drive, code 0 with at least one path is required; otherwise a toast is
		// shown.
		if (errorCode == 0) {// 返回结果成功
			if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				walkRouteResult = result;

				List<Route> walkRoutes = null;

				if (walkRouteResult != null) {

					final List<WalkPath> walkPaths = walkRouteResult.getPaths();
					if (walkPaths != null) {
						walkRoutes = new ArrayList<>();
						// Each non-null WalkPath becomes one WalkRoute with the result's start and
						// target; null paths are skipped.
						for (int i = 0; i < walkPaths.size(); i++) {


							final WalkPath walkPath = walkPaths.get(i);
							if (walkPath == null) {
								continue;
							}
							final WalkRoute walkRoute = new WalkRoute();

							walkRoute.setDistance(walkPath.getDistance());
							walkRoute.setDuration(walkPath.getDuration());
							walkRoute.setStart(walkRouteResult.getStartPos());
							walkRoute.setEnd(walkRouteResult.getTargetPos());
							walkRoute.setWalkPath(walkPath);

							List<WalkStep> steps = walkPath.getSteps();
							if (steps != null) {
								List<RouteSegment> walkSegments = new ArrayList<>();
								for (int stepIndex = 0; stepIndex < steps.size(); stepIndex++) {

									final WalkStep walkStep = steps.get(stepIndex);
									if (walkStep == null) {
										continue;
									}

									// Each non-null step keeps its road, duration and instruction
									// as one WalkLine segment.
									final WalkLine walkLine = new WalkLine();
									walkLine.setName(walkStep.getRoad());
									walkLine.setDuration(walkStep.getDuration());
									walkLine.setInstruction(walkStep.getInstruction());

									walkSegments.add(walkLine);
								}
								walkRoute.setSteps(walkSegments);
							}

							walkRoutes.add(walkRoute);
						}
					}
				}

				// A new adapter replaces the old one, and the walk list is made visible.
				walkAdapter = new RouteAdapter(this,walkRoutes);
				walkListView.setAdapter(walkAdapter);
				walkAdapter.notifyDataSetChanged();
				walkListView.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(RouteSearchActivity.this, "步行路线查询失败",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(RouteSearchActivity.this, "步行路线查询失败",
					Toast.LENGTH_LONG).show();
		}
	}

}
