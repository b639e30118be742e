/*
 * Runs the warnings home screen, which shows three warning categories, each with its own list
 * adapter, loader and URL. All of these are indexed by currentIndex and share one params map; the
 * filter callbacks edit that map before re-running the active loader. onCreate builds the adapters
 * and popups, onCreateView binds the views and clears params, and onActivityCreated wires the
 * grid, listeners and map, then starts the first load. Loader results arrive through the
 * PagedCallback methods, which update the list and count and redraw the map markers.
 */
package com.belvalin.supervisor.activitys.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.contract.PagedCallback;
import com.belvalin.supervisor.activitys.employee.EmployeeTitleActivity;
import com.belvalin.supervisor.activitys.filter.CompanyTypePopup;
import com.belvalin.supervisor.activitys.filter.FilterRequests;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;
import com.belvalin.supervisor.activitys.filter.ThreeLevelFilterPopup;
import com.belvalin.supervisor.activitys.user.UserLedgerWarnActivity;
import com.belvalin.supervisor.activitys.user.UserLicenseWarnActivity;
import com.belvalin.supervisor.activitys.view.pulltorefresh.PullToRefreshListView;
import com.belvalin.supervisor.entity.warning.Warning;
import com.belvalin.supervisor.net.VolleyParams;
import com.belvalin.supervisor.request.PagedRequest;
import com.belvalin.supervisor.request.warning.WarningLoader;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WarningHomeFragment extends Fragment implements AMap.InfoWindowAdapter,
        AMap.OnCameraChangeListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener,
        AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, PagedCallback<Warning> {
    /**
     * Holds the five filter cell labels; the callbacks replace a cell's label and set or clear its
     * highlight through setSelectedIndex.
     */
    FilterAdapter gridAdapter;
    GridView gridView;
    private LocationManagerProxy locationManager = null;
    private Handler handler = new Handler();
    /**
     * Holds the last marker added by loadMarkers or the last one clicked; onMapClick hides its
     * info window.
     */
    private Marker selectedMarker;

    private AMap aMap;
    MapView mapView;
    ThreeLevelFilterPopup typePopup;// 企业类型
    /**
     * One adapter per category, in the same order as loaders, urls, titles, countLabels and
     * activityClasses.
     */
    WarningListAdapter[] listAdapters;
    private Map<String, String> typeOptions;
    /**
     * Maps each sort label to its sortBy value. LinkedHashMap keeps the entries in insertion
     * order: default first, then nearest distance.
     */
    Map<String, String> sortOptions;
    SingleMapPopup sortPopup;

    /**
     * Both popups are created in onCreate and filled by FilterRequests.loadCompanyTypes.
     */
    CompanyTypePopup countyPopup, agencyPopup;

    private EditText searchEdit;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        // Creates one adapter for each index from 0 to 2, matching the three loaders and URLs.
        listAdapters = new WarningListAdapter[]{
                new WarningListAdapter(getActivity()),
                new WarningListAdapter(getActivity()),
                new WarningListAdapter(getActivity()),
        };

        titles = resources.getStringArray(R.array.title_bar_warning_array_s);
        // Maps each title to its own index as a string; for example, the second title maps to "1".
        // StaffFilterCallback parses that string back to switch categories.
        for (int i = 0; i < titles.length; i++) {
            categoryOptions.put(titles[i], Integer.toString(i));
        }

        // Each popup is built with its "all" label and handed to FilterRequests along with its own
        // lookup endpoint. The agency and county popups use loadCompanyTypes, and the type popup
        // uses loadCompanyTypesRoot.
        agencyPopup = new CompanyTypePopup(getActivity(), getString(R.string.all_agencies));
        FilterRequests.loadCompanyTypes(1,
                "https://api.supervisor.example/fdAppSupervisor/home/findOrgByOrgId", agencyPopup);
        countyPopup = new CompanyTypePopup(getActivity(), getString(R.string.all_county));
        FilterRequests.loadCompanyTypes(1,
                "https://api.supervisor.example/fdAppSupervisor/home/findRegionById", countyPopup);
        typePopup = new ThreeLevelFilterPopup(getActivity(), getString(R.string.all_type));
        FilterRequests.loadCompanyTypesRoot(0,
                "https://api.supervisor.example/fdAppSupervisor/home/getRestaurantTypeList", typePopup);
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Adds a red marker for each warning held by the active adapter whose latitude and longitude
     * strings both parse. Each marker stores its Warning so that getInfoWindow can read it back,
     * and every added info window is opened at the end. Rows with a null coordinate are skipped
     * silently; a row with "31.2" and "abc" is skipped after a printed stack trace.
     */
    private void loadMarkers() {
        double latitude = 0, longitude = 0;
        String tLatitude, tLongitude;
        List<Warning> items = listAdapters[currentIndex].getItems();
        List<Marker> markers = new ArrayList<Marker>();
        for (Warning item : items) {
            tLatitude = item.getGisLatitude();
            tLongitude = item.getGisLongitude();
            if (tLatitude == null || tLongitude == null) {
                continue;
            }

            try {
                latitude = Double.parseDouble(tLatitude);
                longitude = Double.parseDouble(tLongitude);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            // After the loop, selectedMarker holds the last marker added, or keeps its previous
            // value when no row had usable coordinates.
            selectedMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .title(item.getNameAbbrev()).snippet(item.toString())
                    .icon(BitmapDescriptorFactory

                            .fromResource(R.drawable.search_map_red)));
            selectedMarker.setObject(item);
            markers.add(selectedMarker);
        }
        // Info windows are opened in a second pass, after every marker is on the map.
        for (Marker marker : markers) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "index" argument picks the starting category and defaults to 0; getArguments() is
        // read without a null check.
        currentIndex = getArguments().getInt("index", 0);

        searchEdit.setHint("请输入单位名称/店招/证照号");
        typeOptions = new LinkedHashMap<String, String>();
        typeOptions.put("全部类型", "");
        sortOptions = new LinkedHashMap<String, String>();
        sortOptions.put(getString(R.string.default_sort), "");
        sortOptions.put(getString(R.string.nearest_distance), "2");

        gridAdapter = new FilterAdapter(getActivity());
        // The label order here matches the positions GridItemClickListener switches on.
        String[] items = new String[]{getString(R.string.staff_warning),
                getString(R.string.all_agencies),
                getString(R.string.all_county), getString(R.string.all_type),
                getString(R.string.default_sort)};
        gridAdapter.setItems(items);
        // Cell 0 shows the starting category's title in place of the generic label.
        gridAdapter.setItem(0, titles[currentIndex]);
        // Setting one column per label keeps the grid in a single row.
        gridView.setNumColumns(items.length);
        gridView.setAdapter(gridAdapter);

        // Count labels are added in category order. Each is used as a format string for the total
        // as text; for example, a total of 5 is filled in as "5".
        countLabels.add(resources.getString(R.string.staff_warning_count));
        countLabels.add(resources.getString(R.string.ledger_warning_count));
        countLabels.add(resources.getString(R.string.license_warning_count));
        countView.setText(String.format(countLabels.get(currentIndex),
                Integer.toString(0)));

        // Only categories 0 and 2 get a unit suffix, the same units fillInfoView appends; category
        // 1 gets none.
        listAdapters[0].setCountSuffix("人");
        listAdapters[2].setCountSuffix("张");

        listView.setAdapter(listAdapters[currentIndex]);


        // All three loaders share the one params object, so a filter set in one category still
        // applies after switching.
        loaders[0].setParams(params);
        loaders[1].setParams(params);
        loaders[2].setParams(params);

        // Starts the first load for the starting category.
        loaders[currentIndex]
                .execute(urls[currentIndex]);

        searchEdit.setOnClickListener(new SearchClickListener(this));
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        listView.setOnRefreshListener(new ListRefreshHandler(this));
        listView.setOnItemClickListener(new WarningHomeItemClickListener(this));

        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        aMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位类型
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 点击Marker标签事件监听器接口的实现
        aMap.setOnInfoWindowClickListener(this);// 点击Infowindow标签对其实现监听
        aMap.setInfoWindowAdapter(this);// 设置infowindow标签覆盖物

        // 实例化经纬度
        LatLng latLng = new LatLng(31.07894, 121.521653);
        // The camera starts at a fixed coordinate; markers only appear after a load returns.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The filter labels are built anew with the view, so the filters start empty too.
        params.clear();
        // onCreateView runs before onActivityCreated, so the views bound here already exist when
        // listeners and adapters are wired there.
        View rootView = inflater.inflate(R.layout.fragment_warning, container,
                false);
        mapView = (MapView) rootView.findViewById(R.id.MapView);
        // The map view gets the saved state that onSaveInstanceState stores through mapView.
        mapView.onCreate(savedInstanceState);

        gridView = (GridView) rootView.findViewById(R.id.gridview);
        countView = (TextView) rootView.findViewById(R.id.text_count);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.listview);
        toggleImage = (ImageView) rootView.findViewById(R.id.image_left);
        searchEdit = (EditText) rootView.findViewById(R.id.edt_search);
        searchEdit.setVisibility(View.VISIBLE);
        toggleImage.setOnClickListener(new WarningHomeMapToggleListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onMapClick(LatLng arg0) {
        if (selectedMarker != null) {// 如果已经存在的显示的, 隐藏之.
            selectedMarker.hideInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    @Override
    public void onPause() {
        // 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Pauses the map again on stop, as onPause does.
        mapView.onPause();
        super.onStop();
    }


    /**
     * Holds the query params shared by every loader; the filter callbacks, the sort callback and
     * onActivityResult edit it before they call execute.
     */
    final VolleyParams params = new VolleyParams();

    /**
     * Loader i fetches from urls[i], and each loader reports back to this fragment as its
     * PagedCallback.
     */
    final PagedRequest[] loaders = {
            new WarningLoader(this),
            new WarningLoader(this),
            new WarningLoader(this)

    };
    final String[] urls = {
            "https://api.supervisor.example/fdAppSupervisor/warn/queryPersonWarnHistory/",
            "https://api.supervisor.example/fdAppSupervisor/warn/queryLedgerWarnHistory/",
            "https://api.supervisor.example/fdAppSupervisor/warn/queryLicenceWarnHistory/"};

    private String[] titles;
    private Resources resources;
    TextView countView;
    ImageView toggleImage;
    PullToRefreshListView listView;
    SingleMapPopup categoryPopup;
    /**
     * Holds the active category, 0 to 2, which indexes listAdapters, loaders, urls, titles,
     * countLabels and activityClasses.
     */
    int currentIndex = 0;
    /**
     * Maps each title to its index string; onCreate fills it and the category popup shows it.
     */
    Map<String, String> categoryOptions = new LinkedHashMap<String, String>();
    private List<String> countLabels = new ArrayList<String>();

    @Override
    public void onPage(int total) {
        // Puts the total into the active category's count label.
        countView.setText(String.format(countLabels.get(currentIndex),
                Integer.toString(total)));
    }

    @Override
    public void onPageRange(int min, int max) {

    }

    @Override
    public void onError(String message) {
        ToastUtil.show(message);

        // After the message, the list and the markers are redrawn from whatever the active adapter
        // still holds.
        listAdapters[currentIndex].notifyDataSetChanged();
        aMap.clear();
        loadMarkers();
    }

    @Override
    public void onSuccess(List<Warning> items) {
        // Items are appended to the active adapter, then the map is cleared and markers are
        // rebuilt for every item it holds.
        listAdapters[currentIndex].addItems(items);
        listAdapters[currentIndex].notifyDataSetChanged();
        aMap.clear();
        loadMarkers();
    }

    @Override
    public void showLoading() {
        // Ends the pull-to-refresh animation.
        listView.onRefreshComplete();
    }

    @Override
    public void hideLoading() {
        // Empties the active adapter; onSuccess only appends, so this is the step that removes old
        // rows.
        listAdapters[currentIndex].clear();
    }

    /**
     * Fills an info-window view from the marker's title and from its snippet, which is split on
     * ":" into shop sign, company type, address and count. The snippet is the Warning.toString
     * that loadMarkers set. For "A:B:C:3", category 0 shows "3人", category 2 shows "3张", and
     * category 1 hides the count. A company type equal to the text "null" shows only the prefix.
     */
    private void fillInfoView(Marker marker, View rootView) {
        String dTitle = marker.getTitle();
        TextView dTitleView = (TextView) rootView.findViewById(R.id.text_name);
        if (dTitle != null) {
            dTitleView.setText(dTitle);
        } else {
            dTitleView.setText("");
        }

        String snippet = marker.getSnippet();
        String[] split = snippet.split(":");
        String shopSign = split[0];
        String companyType = split[1];
        String address = split[2];
        String count = split[3];

        TextView dSnippet = (TextView) rootView
                .findViewById(R.id.text_shop_design);
        TextView text_typeView = (TextView) rootView
                .findViewById(R.id.text_type);
        TextView text_addressView = (TextView) rootView
                .findViewById(R.id.text_address);
        TextView text_count2 = (TextView) rootView.findViewById(R.id.text_count);

        if (snippet != null) {
            if ("null".equals(companyType)) {
                text_typeView.setText("企业类型：");

            } else {
                text_typeView.setText("企业类型：" + companyType);
            }
            dSnippet.setText("店招：" + shopSign);
            text_addressView.setText("地址：" + address);
            if (currentIndex == 0) {
                text_count2.setText(count + "人");
            } else if (currentIndex == 2) {
                text_count2.setText(count + "张");
            } else {
                text_count2.setVisibility(View.GONE);
            }

        } else {
            dSnippet.setText("");
        }

    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.map_infowindow_item, null);
        fillInfoView(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.map_infowindow_item, null);
        fillInfoView(marker, infoWindow);

        // The Warning comes from marker.setObject in loadMarkers, so a tap on the window opens
        // that warning's detail screen.
        Warning warning = (Warning) marker.getObject();
        infoWindow.setOnClickListener(new WarningInfoClickListener(this, warning));
        return infoWindow;
    }


    /**
     * Holds the detail screen for each category, indexed by currentIndex; list row clicks and
     * info-window clicks both use it.
     */
    Class<?>[] activityClasses = new Class<?>[]{EmployeeTitleActivity.class,
            UserLedgerWarnActivity.class, UserLicenseWarnActivity.class};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to request code 1 from SearchClickListener is handled. The
        // returned "key_word" is shown in the field and sent as keyword, or removed when empty,
        // and then the active list reloads. Any other result code is only logged.
        if (resultCode != Activity.RESULT_OK) {
            Log.e("onActivityResult", "ActivityResult resultCode error");
        } else if (requestCode == 1) {
            String searchItem = data.getStringExtra("key_word");
            searchEdit.setText(searchItem);
            if (TextUtils.isEmpty(searchItem)) {
                params.remove("keyword");
            } else {
                params.put("keyword", searchItem);
            }
            loaders[currentIndex].execute(urls[currentIndex]);
        }

    }
}
