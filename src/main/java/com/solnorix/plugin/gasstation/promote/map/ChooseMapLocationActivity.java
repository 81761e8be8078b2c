/*
 * Lets the user pick a start or end point on a map and returns its coordinates and a place name to
 * the activity that asked for a result. A point comes from the launching intent, from the first
 * good location fix when none was given, or from a map tap. Each goes through searchAddress, and
 * the asynchronous reverse-geocode answer in onRegeocodeSearched sets the name, shows it and
 * redraws the single marker. The location client also serves as the map's LocationSource and
 * passes it only the first good fix after each activation. The choose button hands back whatever
 * point and name are held at that moment.
 */
package com.solnorix.plugin.gasstation.promote.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class ChooseMapLocationActivity extends BaseActivity implements AMapLocationListener, AMap.OnMapClickListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Intent extra keys: the first two are read in setupView, and the last two are written into
     * the result intent by the choose button.
     */
    private static final String EXT_IS_START = "ext.isStart";
    private static final String EXT_LOCATION = "ext.location";
    private static final String EXT_POINT = "result_point";
    private static final String EXT_NAME = "result_name";

    private MapView mapView;
    private Button chooseButton;
    private TextView locationText;

    private AMap aMap;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    private long lastToastTime;

    private OnLocationChangedListener locationChangedListener;
    private GeocodeSearch geocodeSearch;

    /**
     * The current selection returned by the choose button. The point is set before its lookup
     * starts, but the name is set only when a lookup succeeds, so either can still be null when
     * the button is pressed.
     */
    private LatLonPoint point;
    private String name;
    /**
     * activate resets firstLocation to true so the next good fix recentres the camera. isStart
     * picks the marker icon and button text, and setupView defaults it to true when the extra is
     * absent.
     */
    private boolean firstLocation = true;
    private boolean isStart = true;

    private void initMap() {
        mapView = new MapView(PhantomUtils.getHostContext(this));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_root_view);
        linearLayout.addView(mapView, 0, params);
        // No saved state is ever passed to the map; the onResume, onPause and onDestroy overrides
        // below forward the rest of its lifecycle.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        // Registering this activity as LocationSource makes the map call activate and deactivate,
        // which supply the listener that fixes must reach to move the location dot.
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
        aMap.setOnMapClickListener(this);

        // Answers to every searchAddress call come back to onRegeocodeSearched on this activity.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Opens the chooser in place of the calling screen. FORWARD_RESULT hands the caller's pending
     * result request on to the chooser, and the caller is then finished, so the choose button's
     * result goes to whoever started the caller for a result. The context must be an Activity or
     * the cast fails. A null point leaves the location extra out, so the selection then comes from
     * the first fix or a tap.
     */
    public static void start(Context context, boolean isStart, LatLonPoint point) {
        Intent intent = new Intent(context, ChooseMapLocationActivity.class);
        intent.putExtra(EXT_IS_START, isStart);
        if (point != null) {
            intent.putExtra(EXT_LOCATION, point);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * 显示起点/终点标记
     */
    private void addMarker(LatLng point) {
        // Clearing first removes every overlay, so at most one marker is on the map.
        aMap.clear();

        int resId = isStart ? R.drawable.gs_amap_start : R.drawable.gs_amap_end;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        MarkerOptions markerOptions = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromBitmap
                (bitmap));
        aMap.addMarker(markerOptions);
    }

    /**
     * 地址逆解析
     */
    private void searchAddress(LatLonPoint point) {
        this.point = point;
        // The lookup searches a 20 m radius around the point in AMap coordinates. It answers
        // asynchronously, so the name and marker change only later in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 20, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    private void zoomMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(9f));
    }

    /**
     * Map taps come here, and so does the first fix when no point exists yet. The stored point is
     * replaced at once, before its address is known.
     */
    private void onPointChosen(LatLng coord) {
        point = new LatLonPoint(coord.latitude, coord.longitude);
        searchAddress(point);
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
        locationOption.setInterval(2000);

        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void showLocationFailed() {
        long currentTime = System.currentTimeMillis();
        // Throttles the failure toast to one per minute. Because lastToastTime starts at 0, the
        // first failure always shows; a second failure 30 s later is silent, and one 61 s after
        // the first shows again.
        if (currentTime - lastToastTime > 60 * 1000) {
            MessageToastFactory.getInstance().show(R.string.location_failed);
            lastToastTime = currentTime;
        }
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // Re-arming firstLocation makes the next good fix recentre the camera and reach the
        // location dot once more.
        firstLocation = true;
    }

    @Override
    public void deactivate() {
        // With the listener cleared, the first fix still recentres the camera but reaches no
        // location dot.
        locationChangedListener = null;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choose_map_location;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.choose_map_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Location updates start here and keep arriving every 2000 ms until onDestroy stops the
        // client.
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
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a good fix; a null or failed fix only leads to the throttled toast.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            if (firstLocation) {
                // The device position becomes the selection only when neither the intent nor a tap
                // has supplied one yet.
                if (point == null) {
                    LatLng coord = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    onPointChosen(coord);
                }

                // The camera is set to zoom 9, the same level zoomMap uses, and then centred on
                // the fix.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude())));

                // Fixes reach the location dot only inside this first-fix branch, so later fixes
                // in the same activation leave the dot where it is.
                if (locationChangedListener != null) {
                    locationChangedListener.onLocationChanged(amapLocation);
                }
                firstLocation = false;
            }
        } else {
            showLocationFailed();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        onPointChosen(latLng);
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed search, a null result or a missing address leaves the previous name, text and
        // marker unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The title of the first POI is preferred as the name. If there are no POIs, the first one
        // is null or its title is empty, the formatted address is used instead.
        if (regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getPois() != null
                && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty()
                && regeocodeResult.getRegeocodeAddress().getPois().get(0) != null
                && StringUtil.isNotEmpty(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle())) {
            name = regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle();
        } else {
            name = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }

        locationText.setVisibility(View.VISIBLE);
        locationText.setText(name);
        // The marker is placed at the point stored by the most recent searchAddress call, and
        // addMarker removes the old one.
        addMarker(new LatLng(point.getLatitude(), point.getLongitude()));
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

        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result reuses the launching intent, so its original extras travel back
                // alongside result_point and result_name. Either value may be null if no fix, tap
                // or successful lookup has happened yet.
                Intent intent = getIntent();
                intent.putExtra(EXT_POINT, point);
                intent.putExtra(EXT_NAME, name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        isStart = getIntent().getBooleanExtra(EXT_IS_START, true);
        locationText = (TextView) findViewById(R.id.tv_location);
        chooseButton = (Button) findViewById(R.id.btn_choose);

        chooseButton.setText(isStart ? R.string.choose_start_point : R.string.choose_end_point);

        initMap();

        // A point passed by start is looked up at once. Because point is then non-null, the first
        // fix only moves the camera and does not replace the selection.
        point = getIntent().getParcelableExtra(EXT_LOCATION);
        if (point != null) {
            searchAddress(point);
        }
    }
}
