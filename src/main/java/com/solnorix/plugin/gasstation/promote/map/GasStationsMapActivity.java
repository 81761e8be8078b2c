/*
 * Shows the gas station map and hands most interaction to GasMapMainController, which receives the
 * map once initMap has built it. The activity runs a location client that reports every 2000 ms
 * and acts as the map's LocationSource. Title bar events, marker taps, map taps and activity
 * results are passed to the controller. The tab listener also switches between the route panel and
 * the zone panel.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.map.controller.GasMapMainController;
import com.solnorix.plugin.gasstation.widget.GasMapTitleBar;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.widget.toast.MessageToastFactory;

public class GasStationsMapActivity extends BaseActivity implements AMapLocationListener, LocationSource {
    /**
     * Full-size layout params for the map view, set in initMap.
     */
    private FrameLayout.LayoutParams flp;

    private GasMapTitleBar titleBar;

    private MapView mapView;

    /**
     * Route and zone panels from the layout; onTabChange shows one and hides the other.
     */
    private View zoneView, routeView;

    private com.amap.api.maps.AMap aMap;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    private GasMapMainController mapPresenter;

    private long lastToastTime;

    private OnLocationChangedListener locationChangedListener;

    /**
     * activate sets this back to true so the next good fix recentres the camera once.
     */
    private boolean firstLocation = true;

    private void initMap() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_map);
        flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mapView = new MapView(PhantomUtils.getHostContext(this));
        // Inserting at index 0 puts the map beneath the frame's other children, because a
        // FrameLayout draws its children in order, so anything else in the frame draws over the
        // map.
        frameLayout.addView(mapView, 0, flp);
        // No saved state is handed to the map; onResume, onPause and onDestroy below forward the
        // rest of its lifecycle.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        // As the LocationSource, this activity receives activate and deactivate from the map and
        // feeds fixes to its location dot.
        aMap.setLocationSource(this);

        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);

        // 设置定位蓝点的Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        zoomMap();

        // The controller is built last because it takes the map instance; registerListeners and
        // onActivityResult then call into it.
        mapPresenter = new GasMapMainController(this, aMap);
    }

    public static void start(Context context) {
        // Opens the map as a plain new screen, with no flags and no result expected.
        Intent intent = new Intent(context, GasStationsMapActivity.class);
        context.startActivity(intent);
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(PhantomUtils.getHostContext(getApplicationContext()));
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        // Updates every 2000 ms. Only the first good fix after activate() moves the camera; the
        // rest only move the location dot.
        locationOption.setInterval(2000);

        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void zoomMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(9f));
    }

    private void showLocationFailed() {
        long currentTime = System.currentTimeMillis();
        // Throttles failure toasts to one per minute. Because lastToastTime starts at 0, the first
        // failure shows; one 20 s later is suppressed, and one 65 s after the first shows again.
        if (currentTime - lastToastTime > 60 * 1000) {
            MessageToastFactory.getInstance().show(R.string.location_failed);
            lastToastTime = currentTime;
        }
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        firstLocation = true;
    }

    @Override
    public void deactivate() {
        // Once the listener is cleared, the first fix still moves the camera but no fix reaches
        // the dot.
        locationChangedListener = null;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_stations_map;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the controller after the base class has seen it.
        mapPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Location updates begin here and continue until onDestroy stops and destroys the client.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a good fix; null or failed fixes only raise the throttled toast.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            // Centres the map at zoom 9 once per activation, so later fixes never pull the camera
            // away from where the user has panned; every fix moves the location dot.
            if (firstLocation) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude())));
                firstLocation = false;
            }
            if (locationChangedListener != null) {
                locationChangedListener.onLocationChanged(amapLocation);
            }
        } else {
            showLocationFailed();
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
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // These registrations use titleBar and aMap, so setupView and initMap must have run first.
        titleBar.setOnFilterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapPresenter.onSwitchClick(view);
            }
        });
        titleBar.setOnSearchClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Tab 0 is selected before the controller reloads, so a search always starts from
                // the first tab.
                titleBar.selectTab(0);
                mapPresenter.reload();
            }
        });

        // 1: 路线模式, 0: 区域模式
        titleBar.setOnTabChangeListener(new GasMapTitleBar.OnTabChangeListener() {
            @Override
            public void onTabChange(int mode) {
                // The controller receives every mode value, but only 0 and 1 change the panels;
                // any other value leaves both as they are.
                mapPresenter.setMode(mode);
                if (mode == 1) {
                    routeView.setVisibility(View.VISIBLE);
                    zoneView.setVisibility(View.GONE);
                } else if (mode == 0) {
                    routeView.setVisibility(View.GONE);
                    zoneView.setVisibility(View.VISIBLE);
                }
            }
        });

        aMap.setOnMarkerClickListener(new com.amap.api.maps.AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mapPresenter.onMarkerClick(marker);
                // Returning true marks the tap as handled, so the map skips its own default marker
                // handling and only the controller reacts.
                return true;
            }
        });

        aMap.setOnMapClickListener(new com.amap.api.maps.AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Taps on the map outside markers go to the controller.
                mapPresenter.onMapClick(latLng);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        titleBar = (GasMapTitleBar) findViewById(R.id.header_bar);
        zoneView = findViewById(R.id.rl_zone);
        routeView = findViewById(R.id.ll_route);

        // The map is created only after the title bar and both panels have been looked up.
        initMap();
    }
}
