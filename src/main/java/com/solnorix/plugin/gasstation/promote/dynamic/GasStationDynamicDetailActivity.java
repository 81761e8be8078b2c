/*
 * Shows one gas station's details: its name and address, a map with the user's position and a
 * marker for the station, and a table of oil prices fetched through GasStationDynamicPresenter.
 * The station arrives as a serialized extra from start(). onCreate reads it, starts continuous
 * location updates and asks the presenter for the price list, which answers through
 * showDynamicList or showLoadError. Both answers redraw the station marker and recenter the map on
 * it, while the first good location fix after the map activates its location layer recenters on
 * the user instead. Map and location-client lifecycles follow the activity's own callbacks and end
 * in onDestroy.
 */
package com.solnorix.plugin.gasstation.promote.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.presenter.GasStationDynamicPresenter;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasDynamicInfo;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasStationDynamicInfo;
import com.solnorix.plugin.gasstation.widget.DividerUtil;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.List;

/**
 * Acts as both the location client's listener and the map's LocationSource, so fixes from
 * locationClient reach the map only through onLocationChanged.
 */
public class GasStationDynamicDetailActivity extends BaseActivity implements AMapLocationListener,
        LocationSource, GasStationDynamicPresenter.DynamicView2 {
    /**
     * Zoom used for every recenter, whether on the user or on the station.
     */
    private static final int DEFAULT_ZOOM_LEVEL = 12;
    private GasStationDynamicPresenter presenter;
    private ScrollView scrollView;
    private LinearLayout gasInfoContainer;
    private TextView onOffLineTimeView;
    private TextView stationNameView;
    private TextView stationAddressView;
    /**
     * Set once in onCreate from the intent and read by every later redraw; the marker-click reload
     * also takes its gasStationId.
     */
    private GasStationDynamicInfo stationInfo;
    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * Supplied by the map in activate and cleared in deactivate; null means the map's location
     * layer is not listening.
     */
    private OnLocationChangedListener locationChangedListener;
    /**
     * True until the first good fix after activate has recentered the map; later fixes neither
     * move the camera nor reach the map's listener.
     */
    private boolean needLocate = true;
    /**
     * Time of the last location-failure toast in ms; it starts at 0, so the first failure always
     * shows a toast.
     */
    private long lastToastTime;

    /**
     * The extra key must match the one onCreate checks and reads with getSerializableExtra.
     */
    public static void start(Activity activity, GasStationDynamicInfo stationDynamicInfo) {
        Intent intent = new Intent(activity, GasStationDynamicDetailActivity.class);
        intent.putExtra("currentStationInfo", stationDynamicInfo);
        activity.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_dynamic_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_news_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra there is nothing to show, so the screen closes; presenter and
        // locationClient then stay null, which onDestroy has to allow for.
        if (getIntent() == null || !getIntent().hasExtra("currentStationInfo")) {
            showToast(R.string.err_unknown_error);
            finish();
            return;
        }
        stationInfo = (GasStationDynamicInfo) getIntent().getSerializableExtra("currentStationInfo");

        // showStationInfo needs the views found in setupView, and the presenter's reply needs aMap
        // from initMap, so both must be ready by this point.
        startLocation();
        showStationInfo(stationInfo);

        //加载动态列表
        presenter = new GasStationDynamicPresenter(this);
        presenter.loadDynamics(stationInfo.gasStationId);
    }

    @Override
    protected void onDestroy() {
        // Null checks cover an activity that finished before these objects were created.
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the location client's success value; a null fix or any other code goes
        // to the throttled failure toast.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            if (needLocate) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation
                        .getLongitude())));
                // Forwarding the fix lets the map draw its my-location marker; this happens once
                // per activate, because needLocate is cleared next.
                if (locationChangedListener != null) {
                    locationChangedListener.onLocationChanged(aMapLocation);
                }
                needLocate = false;
            }
        } else {
            showLocationFailedToast();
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
        // Tapping the station marker refetches the price list; returning true tells the map the
        // click is already handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                presenter.loadDynamics(stationInfo.gasStationId);
                return true;
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        // initMap runs before the view lookups and inserts the map at index 2 of the root layout,
        // so that layout must already hold at least two children.
        initMap();
        stationNameView = (TextView) findViewById(R.id.tv_station_name);
        stationAddressView = (TextView) findViewById(R.id.tv_station_address);
        scrollView = (ScrollView) findViewById(R.id.sv_station_info);
        gasInfoContainer = (LinearLayout) findViewById(R.id.ll_station_gas_info);
        onOffLineTimeView = (TextView) findViewById(R.id.tv_on_off_line_time);
    }

    @Override
    public void showLoadError() {
        // On failure the price table and the online-time line are both hidden, leaving the name,
        // the address and the station marker.
        gasInfoContainer.removeAllViews();
        scrollView.setVisibility(View.GONE);
        onOffLineTimeView.setVisibility(View.GONE);
        showStationOnMap(stationInfo);
    }

    @Override
    public void showDynamicList(List<GasDynamicInfo> dynamicList) {
        gasInfoContainer.removeAllViews();
        // With no prices, the online/offline line is shown on its own outside the scroll view;
        // with prices, it is appended as the last table row instead.
        if (CollectionsUtil.isEmpty(dynamicList)) {
            scrollView.setVisibility(View.GONE);
            onOffLineTimeView.setText(getOnlineTimeText());
            onOffLineTimeView.setVisibility(View.VISIBLE);
        } else {
            addGasInfoHeader();
            for (GasDynamicInfo dynamicInfo : dynamicList) {
                // Each oil gets a freshly inflated row with a divider below it, after the header
                // row added above.
                View itemView = View.inflate(this, R.layout.item_map_gas_info, null);
                final TextView gasNameView = (TextView) itemView.findViewById(R.id.tv_gas_name);
                final TextView priceView = (TextView) itemView.findViewById(R.id.tv_price);
                final TextView salePriceView = (TextView) itemView.findViewById(R.id.tv_sale_price);

                gasNameView.setText(dynamicInfo.oilName);
                salePriceView.setText(dynamicInfo.onSalePrice);

                // Starts as the plain string. When it contains the yuan unit label, the text from
                // that label to the end is recolored with gs_color_MC2, the header's ticket-price
                // color; for example, a label found at index 4 gives a span from 4 to the string's
                // length.
                CharSequence ticketPrice = dynamicInfo.enterprisePrice;
                if (StringUtil.isNotEmpty(dynamicInfo.enterprisePrice)) {
                    int indexOf = dynamicInfo.enterprisePrice.indexOf(getString(R.string.gas_label_unit_yuan));
                    if (indexOf != -1) {
                        ticketPrice = SpannableUtils.setTextColor(dynamicInfo.enterprisePrice, indexOf, dynamicInfo
                                .enterprisePrice.length(), getResources().getColor(R.color.gs_color_MC2));
                    }
                    // When enterprisePrice is empty, setText is skipped and the row keeps whatever
                    // text the inflated layout has.
                    priceView.setText(ticketPrice);
                }

                gasInfoContainer.addView(itemView);
                DividerUtil.addDivider(this, R.color.gs_color_AC2, gasInfoContainer);
            }
            addOnlineTimeView();
            onOffLineTimeView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the marker and camera follow each refresh, including reloads
        // started by a marker click.
        showStationOnMap(stationInfo);
    }

    private void showStationOnMap(GasStationDynamicInfo stationInfo) {
        // clear drops the previous marker, so repeated reloads do not stack markers.
        aMap.clear();
        // The station's lat and lng pass through bd09_To_Gcj02 before use, so they must be in the
        // system that call converts from.
        WLLatLonPoint latLonPoint = PositionUtil.bd09_To_Gcj02(stationInfo.lat, stationInfo.lng);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable
                        .ic_location_seleceted)));
        // The marker carries the station as its object; the click listener still reloads from the
        // field rather than reading it back.
        aMap.addMarker(markerOptions).setObject(stationInfo);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint
                .getLongitude())));
    }

    private void initMap() {
        // The map view is built on the context that PhantomUtils.getHostContext returns, not
        // directly on this activity.
        mapView = new MapView(PhantomUtils.getHostContext(this));
        // Height 0 with weight 1 makes the map fill the root layout's leftover vertical space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0);
        params.weight = 1;
        LinearLayout rootView = (LinearLayout) findViewById(R.id.ll_root_view);
        rootView.addView(mapView, 2, params);

        // onCreate must come before getMap; passing null restores no saved map state.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        // Registering this as the location source makes the map call activate and deactivate as
        // its location layer turns on and off.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        MyLocationStyle locationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        resetZoom();
    }

    private void showStationInfo(GasStationDynamicInfo stationDynamicInfo) {
        stationNameView.setText(stationDynamicInfo.gasStationName);
        stationAddressView.setText(stationDynamicInfo.address);
    }

    private void resetZoom() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL));
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(PhantomUtils.getHostContext(getApplicationContext()));
        locationClient.setLocationListener(this);

        // Requests continuous high-accuracy fixes every 2000 ms with mock locations refused; each
        // fix reaches onLocationChanged, which acts only on the first good one per activate.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        // Re-arming needLocate makes the next good fix recenter the map on the user again.
        needLocate = true;
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    private void addOnlineTimeView() {
        View onlineTimeView = View.inflate(this, R.layout.tv_ac7_t5, null);
        ((TextView) onlineTimeView).setText(getOnlineTimeText());
        gasInfoContainer.addView(onlineTimeView);
    }

    private String getOnlineTimeText() {
        // enterpriseFlag 1 selects the online wording and any other value selects the offline
        // wording; both insert enterpriseOpenCloseDate formatted with the date pattern from
        // resources.
        int stringResId = stationInfo.enterpriseFlag == 1 ? R.string.online_time_1s : R.string.offline_time_1s;
        return getString(stringResId,
                DateTimeUtil.format(stationInfo.enterpriseOpenCloseDate,
                        getString(R.string.gas_station_on_off_line_date_format)));
    }

    private void addGasInfoHeader() {
        // The header reuses the item layout so its columns line up with the price rows; only its
        // ticket-price column gets a color.
        View itemView = View.inflate(this, R.layout.item_map_gas_info, null);
        TextView gasNameView = (TextView) itemView.findViewById(R.id.tv_gas_name);
        TextView priceView = (TextView) itemView.findViewById(R.id.tv_price);
        TextView salePriceView = (TextView) itemView.findViewById(R.id.tv_sale_price);
        gasNameView.setText(R.string.oil_type);
        priceView.setText(R.string.ticket_price);
        priceView.setTextColor(getResources().getColor(R.color.gs_color_MC2));
        salePriceView.setText(R.string.normal_price);
        gasInfoContainer.addView(itemView);
        DividerUtil.addDivider(this, R.color.gs_color_AC2, gasInfoContainer);
    }

    private void showLocationFailedToast() {
        long now = System.currentTimeMillis();
        // 60 * 1000 ms: with fixes arriving every 2 s, this gives at most one toast a minute
        // instead of one for each failed fix.
        if (now - lastToastTime > 60 * 1000) {
            showToast(R.string.location_failed);
            lastToastTime = now;
        }
    }
}
