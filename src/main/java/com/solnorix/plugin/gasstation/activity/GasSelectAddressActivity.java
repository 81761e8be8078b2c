/*
 * Lets the user pick a point on an AMap map and returns it to the caller through setResult. Type 1
 * returns a plain located address. Type 2 returns the position of a gas station, chosen either
 * from nearby station markers or by moving a free pin. The static starters pass a BD-09 point,
 * which is converted to GCJ-02 for the map and back to BD-09 on return. LocationPresenter does the
 * locating, geocoding and searches and reports through the NearbyGasMapView callbacks here, which
 * draw markers and fill shared state: poiMarks, markedGasIds, gasInfo and the selected and
 * highlight markers.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.map.activity.WLKeywordInputActivity;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.contract.LocationPresenter;
import com.solnorix.plugin.gasstation.admin.station.view.NearbyGasMapView;
import com.solnorix.plugin.gasstation.admin.station.model.PoiMarkBean;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GasSelectAddressActivity extends GasBaseActivity implements NearbyGasMapView {

    /**
     * Icon for the marker laid over a clicked station; built lazily on the first station click
     * from the same drawable as pickIcon.
     */
    private BitmapDescriptor highlightIcon;

    /**
     * Station marker the user last clicked; it stays hidden while highlightMarker stands in its
     * place and is made visible again when another station is chosen.
     */
    private Marker selectedMarker;

    /**
     * Drawn over selectedMarker with highlightIcon and carrying the same NearbyGasInfo, so
     * clicking it again reaches onGasMarkerClicked and returns early on the name match.
     */
    private Marker highlightMarker;

    private FrameLayout mapLayout;

    /**
     * Icon of the free pin, decoded once in onCreate.
     */
    private BitmapDescriptor pickIcon;

    private MapView mapView;

    private AMap aMap;

    /**
     * Pin for a position set by map click, start location or presenter; removed when a station is
     * selected so only one choice shows.
     */
    private Marker pickMarker;

    private TextView locationTypeText;

    private TextView addressText;

    private TextView confirmButton;

    private ImageView locateButton;

    private ImageView zoomOutButton;

    private ImageView zoomInButton;

    /**
     * Created in onCreate; runs locating, reverse geocoding and searches, and answers through the
     * NearbyGasMapView callbacks below.
     */
    private LocationPresenter presenter;

    private String gasName;

    // intent "type": 1 picks an address, 2 picks the position of a gas station
    private int mode;

    /**
     * Shown only while searchPoiAt chains its searches; dismissed in returnMarkedLocation.
     */
    private ProgressDialog progressDialog;

    /**
     * Icon for stations drawn by showNearbyGas, decoded on first use and then reused.
     */
    private BitmapDescriptor locationIcon;

    /**
     * Station chosen by clicking its marker; showLocation later fills its address fields and
     * returnPoi sends it back.
     */
    private NearbyGasInfo gasInfo;

    /**
     * In type 2, true while a station is chosen (from the intent or by a marker click), so confirm
     * returns that station; enterMoveMode sets it false, after which confirm resolves the moved
     * pin instead.
     */
    private boolean autoChoose;

    /**
     * Marks reported through showPoiMarkers; searchPoiAt never searches index 0, and the last mark
     * serves as the fallback colour.
     */
    private final List<PoiMarkBean> poiMarks = new ArrayList<>();

    /**
     * Ids of stations already drawn by showNearbyGas, so reloads do not stack markers; it has to
     * be emptied whenever the map is cleared, or cleared stations would never be drawn again.
     */
    private final Set<String> markedGasIds = new HashSet<>();

    //这里的Poi是指 站点本省的Poi id
    private String pendingPoiId;

    /**
     * Renders a marker's info window as one TextView holding the marker title, using the colours
     * and padding read once from resources.
     */
    private static class GasInfoWindowAdapter implements AMap.InfoWindowAdapter {
        private final int backgroundColor;

        private final int textColor;

        private final int padding;

        private final Context context;

        GasInfoWindowAdapter(Context context) {
            this.context = context;
            backgroundColor = context.getResources().getColor(R.color.mc4);
            textColor = this.context.getResources().getColor(R.color.mc2);
            padding = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_5);
        }

        /**
         * A non-null view here becomes the whole window, so AMap does not consult getInfoContents.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            TextView textView = new TextView(context);
            textView.setText(marker.getTitle());
            textView.setTextColor(textColor);
            textView.setBackgroundColor(backgroundColor);
            textView.setPadding(padding, 0, padding, 0);
            return textView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
    

    /**
     * Tries marks one after another from curIndex. For each, it searches around lat/lng within the
     * mark's distance for the first POI type code, then for the second if the first finds nothing.
     * The first hit finishes via returnMarkedLocation with that mark's colour. The walk ends where
     * last holds: index 1 when size is 2, otherwise size - 2. With size 4 it tries index 1, then
     * 2, and if both find nothing it returns the colour of index 3. Each step starts from the
     * previous callback, so the searches never overlap.
     */
    private void searchPoiAt(final int curIndex, final int size, final double lat, final double lng, List<PoiMarkBean> marks) {
        final boolean last ;
        if (size == 2) {
            last = curIndex == 1;
        } else {
            last = curIndex == size - 1 - 1;
        }


        final PoiMarkBean mark = marks.get(curIndex);

        final int distance = mark.distance;
        presenter.searchPoi("010100", lat, lng, distance, new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int i) {
                if (result == null || CollectionsUtil.isEmpty(result.getPois())) {
                    presenter.searchPoi("010300", lat, lng, distance, new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {
                        }

                        @Override
                        public void onPoiSearched(PoiResult r, int i) {
                            if (r == null || CollectionsUtil.isEmpty(r.getPois())) {

                                // Neither type code found anything for this mark, so either finish
                                // with the final mark's colour or go on to the next mark.
                                if (last) {
                                    PoiMarkBean bean = marks.get(size - 1);
                                    returnMarkedLocation(bean.color);
                                } else {
                                    searchPoiAt(curIndex + 1, size, lat, lng, marks);
                                }

                            } else {
                                returnMarkedLocation(mark.color);
                            }
                        }
                    });
                } else {
                    returnMarkedLocation(mark.color);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
    }

    /**
     * Starts type 2 with a station already chosen. autoChoose true makes onCreate show the station
     * hint and hold gasPoiId until the first nearby load. The location must be BD-09, and the
     * result reaches the caller under the given request code.
     */
    public static void startAutoChoose(Activity activity, String gasName, boolean autoChoose, String gasPoiId, long gasId, WLLatLonPoint location, int request, String gasTag) {
        Intent intent = new Intent(activity, GasSelectAddressActivity.class);
        intent.putExtra("gas_name", gasName);
        intent.putExtra("init_location", location);
        intent.putExtra("is_auto_choose", autoChoose);
        intent.putExtra("gas_poi_id", gasPoiId);
        intent.putExtra("gas_id", gasId);
        intent.putExtra("type", 2);
        intent.putExtra("gas_tag", gasTag);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Starts type 2 at a station's BD-09 position with no station chosen, so onCreate enters move
     * mode.
     */
    public static void startWithGasId(Activity context, String string, long gasId, WLLatLonPoint gasLocation, int request) {
        Intent intent = new Intent(context, GasSelectAddressActivity.class);
        intent.putExtra("gas_name", string);
        intent.putExtra("init_location", gasLocation);
        intent.putExtra("type", 2);
        intent.putExtra("gas_id", gasId);
        context.startActivityForResult(intent, request);
    }

    /**
     * Starts type 1; confirm returns the current location under "data".
     */
    public static void startWithLocation(Activity context, String string, WLLatLonPoint gasLocation, int request) {
        Intent intent = new Intent(context, GasSelectAddressActivity.class);
        intent.putExtra("gas_name", string);
        intent.putExtra("init_location", gasLocation);
        intent.putExtra("type", 1);
        context.startActivityForResult(intent, request);
    }

    /**
     * Same as startWithLocation, but the result is delivered to the fragment rather than its
     * activity.
     */
    public static void startFromFragment(Fragment fragment, String string, WLLatLonPoint gasLocation, int request) {
        Intent intent = new Intent(fragment.getActivity(), GasSelectAddressActivity.class);
        intent.putExtra("gas_name", string);
        intent.putExtra("init_location", gasLocation);
        intent.putExtra("type", 1);
        fragment.startActivityForResult(intent, request);
    }

    /**
     * Green hint naming the chosen station and its tag, both passed as format arguments to the
     * string resource.
     */
    private void showMarkerHint(String gasName, String gasTag) {
        locationTypeText.setText(getString(R.string.gs_location_by_click_marker_1s_2s, gasName, gasTag));
        locationTypeText.setVisibility(View.VISIBLE);
        locationTypeText.setBackgroundColor(ContextCompat.getColor(this, R.color.color_6db74d));
    }

    /**
     * Sends back the clicked station, with the address fields filled by showLocation, under "poi".
     * When no marker was clicked, the station passed in is still the choice, so it cancels and the
     * caller keeps that station.
     */
    private void returnPoi() {
        if (gasInfo == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("poi", gasInfo);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Every new pin position goes through here. The address text is blanked until the presenter
     * reports a new one via showAddress, then the presenter gets the position and the camera
     * centres on it.
     */
    private void onMapPicked(LatLng latLng) {
        addPickMarker(latLng);
        addressText.setText("");
        presenter.updateLocation(latLng);
        moveCameraTo(latLng);
    }

    /**
     * Finishes with the presenter's location converted from GCJ-02 to BD-09 and the mark colour
     * under "position_mark". When the location has no address it cancels instead, so the caller
     * never gets a location without one.
     */
    private void returnMarkedLocation(String mark) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        WLLocation location = presenter.getLocation();
        // The converted coordinates are written into the location object the presenter returned
        // before it is put into the result.
        WLLatLonPoint point = PositionUtil.gcj02_To_Bd09(location.getLatitude(), location.getLongitude());
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        if (StringUtil.isEmpty(location.getAddress())) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", location);
            intent.putExtra("position_mark", mark);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Runs after the user confirms a moved pin in type 2. With zero or one mark nothing is
     * searched and the location is returned without a mark. Otherwise a progress dialog is shown
     * and searchPoiAt starts at index 1.
     */
    private void resolveNearbyPois() {
        if (poiMarks.isEmpty()) {
            returnCurrentLocation();
            return;
        }
        WLLocation location = presenter.getLocation();
        //根据marks一次查询有无
        final int size = poiMarks.size();
        if (size == 1) {
            returnCurrentLocation();
        } else {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载中...");
            progressDialog.show();
            // The search centre is the presenter's current GCJ-02 location.
            searchPoiAt(1, size, location.getLatitude(), location.getLongitude(), poiMarks);
        }
    }

    /**
     * aMap.clear removes every marker, stations included, and leaves selectedMarker and
     * highlightMarker pointing at removed markers. That is why map clicks and addMarker in type 2
     * run clearMarkedState first.
     */
    private void addPickMarker(LatLng latLng) {
        aMap.clear();
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        if (StringUtil.isNotEmpty(gasName)) {
            options.title(gasName);
        }
        options.icon(pickIcon);
        pickMarker = aMap.addMarker(options);
    }

    /**
     * Like returnMarkedLocation but without a mark; used by type 1 and by type 2 when there are
     * fewer than two marks.
     */
    private void returnCurrentLocation() {
        WLLocation location = presenter.getLocation();
        WLLatLonPoint point = PositionUtil.gcj02_To_Bd09(location.getLatitude(), location.getLongitude());
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        if (StringUtil.isEmpty(location.getAddress())) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", location);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void moveCameraTo(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Switches type 2 to free placement: the station choice is dropped, so confirm will ask before
     * resolving the pin, and an orange hint tells the user to move the map.
     */
    private void enterMoveMode() {
        autoChoose = false;
        clearMarkedState();
        locationTypeText.setVisibility(View.VISIBLE);
        locationTypeText.setText(R.string.gs_location_by_move);
        locationTypeText.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F6A500));
    }

    /**
     * Forgets drawn station ids and the selection without touching the map, so the next
     * showNearbyGas draws every station again.
     */
    private void clearMarkedState() {
        markedGasIds.clear();
        highlightMarker = null;
        selectedMarker = null;
    }

    /**
     * Applied in onCreate before any position is shown.
     */
    private void zoomToDefault() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    /**
     * Presenter callback; here it only shows a toast that locating failed and removes nothing.
     */
    @Override
    public void clearMarkers() {
        MessageToastFactory.getInstance().show(getString(R.string.gas_request_my_location_failed));
    }

    /**
     * Presenter callback for a new centre; only type 2 reacts. The pending id is put into
     * markedGasIds once and then emptied, so showNearbyGas skips a station with that id until the
     * set is cleared. After that, nearby stations are requested for the new centre.
     */
    @Override
    public void moveCamera(LatLng latLng) {
        if (mode == 2) {
            if (StringUtil.isNotEmpty(pendingPoiId)) {
                markedGasIds.add(pendingPoiId);
                pendingPoiId = "";
            }
            presenter.loadNearbyStationsAlt(latLng);
        }
    }

    /**
     * Selects a station marker: hides it behind a highlight marker, drops the free pin, shows the
     * hint and centres on the station. It then asks for a reverse geocode so showLocation can fill
     * gasInfo. Clicking the station already selected (same name) changes nothing.
     */
    public void onGasMarkerClicked(Marker marker, NearbyGasInfo info) {
        autoChoose = true;
        if (highlightIcon == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gs_marker_current);
            highlightIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        if (selectedMarker != null && highlightMarker != null) {
            // Only markers holding a NearbyGasInfo reach this method, so the cast matches what
            // selectedMarker carries.
            NearbyGasInfo nearbyGas = (NearbyGasInfo) selectedMarker.getObject();
            if (nearbyGas != null && nearbyGas.name.equals(info.name)) {
                return;
            }
            // The previous choice is restored before the new one is highlighted, so at most one
            // station is hidden at a time.
            selectedMarker.setVisible(true);
            highlightMarker.remove();
            highlightMarker = null;
        }

        MarkerOptions options = new MarkerOptions()
                .icon(highlightIcon)
                .position(marker.getPosition());

        selectedMarker = marker;
        marker.setVisible(false);

        highlightMarker = aMap.addMarker(options);
        highlightMarker.setObject(marker.getObject());

        if (pickMarker != null) {
            pickMarker.remove();
            pickMarker = null;
        }

        gasInfo = info;

        showMarkerHint(gasInfo.name, gasInfo.tagDesc());

        // Station coordinates are BD-09, while the map works in GCJ-02.
        WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(info.lat, info.lng);

        moveCameraTo(new LatLng(point.getLatitude(), point.getLongitude()));

        presenter.reverseGeocode(new LatLng(point.getLatitude(), point.getLongitude()));

    }

    /**
     * Copies the reverse-geocoded province, city, district and address into gasInfo for returnPoi;
     * before a station is selected (the first location on opening) there is nothing to fill.
     */
    @Override
    public void showLocation(WLLocation location) {
        if (gasInfo == null) {
            return;
        }
        gasInfo.cityName = location.getCity();
        gasInfo.provinceName = location.getProvince();
        gasInfo.adName = location.getDistrict();
        gasInfo.address = location.getAddress();
    }

    /**
     * Presenter callback carrying a city; opens keyword input for that city under request code 1,
     * which onActivityResult answers.
     */
    @Override
    public void showTitle(String city) {
        Intent intent = new Intent(this, WLKeywordInputActivity.class);
        intent.putExtra("cityCode", city);
        startActivityForResult(intent, 1);
    }

    /**
     * Appends the presenter's marks; nothing here clears the list, so repeated reports accumulate.
     */
    @Override
    public void showPoiMarkers(List<PoiMarkBean> poiMarks) {
        if (!CollectionsUtil.isEmpty(poiMarks)) {
            this.poiMarks.addAll(poiMarks);
        }
    }

    /**
     * Presenter callback that only shows a toast that the address request failed.
     */
    @Override
    public void hideMarkers() {
        MessageToastFactory.getInstance().show(getString(R.string.gas_request_address_failed));
    }

    /**
     * Places the free pin where the presenter says. In type 2 the marked state is reset first,
     * because addPickMarker wipes the station markers.
     */
    @Override
    public void addMarker(LatLng latLng) {
        if (mode == 2) {
            clearMarkedState();
        }
        addPickMarker(latLng);
        moveCameraTo(latLng);
    }

    /**
     * Only an OK result for request code 1 that carries data is handled; the chosen tip goes to
     * the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            Tip tip = data.getParcelableExtra("tip");
            presenter.onTipSelected(tip);
        }
    }

    @Override
    public void showAddress(String address) {
        addressText.setText(address);
    }

    /**
     * Draws stations not yet in markedGasIds with the location icon at z-index 2 and stores each
     * NearbyGasInfo on its marker, so the click listener routes it to onGasMarkerClicked. Example:
     * if A and B were drawn and the next load returns B and C, only C gets a marker.
     */
    @Override
    public void showNearbyGas(List<NearbyGasInfo> gasInfoList) {
        if (locationIcon == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_location);
            locationIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        for (NearbyGasInfo nearbyGasInfo : gasInfoList) {
            if (markedGasIds.contains(nearbyGasInfo.id)) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(nearbyGasInfo.lat, nearbyGasInfo.lng);
            markerOptions.position(new LatLng(point.getLatitude(), point.getLongitude()));
            markerOptions.title(nearbyGasInfo.name);
            markerOptions.zIndex(2f);
            markerOptions.icon(locationIcon);
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(nearbyGasInfo);
            markedGasIds.add(nearbyGasInfo.id);
        }
    }

    /**
     * Adds station markers coloured by online state in one batch, with false keeping the camera
     * where it is. These markers carry no NearbyGasInfo and are not recorded in markedGasIds, so
     * clicking one only opens its info window.
     */
    @Override
    public void appendNearbyGas(List<NearbyGasInfo> gasInfoList) {
        ArrayList<MarkerOptions> options = new ArrayList<>(gasInfoList.size());

        for (NearbyGasInfo nearbyGasInfo : gasInfoList) {
            MarkerOptions markerOptions = new MarkerOptions();
            WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(nearbyGasInfo.lat, nearbyGasInfo.lng);
            markerOptions.position(new LatLng(point.getLatitude(), point.getLongitude()));
            markerOptions.title(nearbyGasInfo.name);
            markerOptions.zIndex(2f);
            int icon;
            if (nearbyGasInfo.isOnline()) {
                icon = R.drawable.gs_marker_online;
            } else {
                icon = R.drawable.gs_marker_gathered;
            }
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), icon)));
            options.add(markerOptions);
        }
        aMap.addMarkers(options, false);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_select_address;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_select_address;
    }

    /**
     * Reads the mode, builds the pin icon, sets up the map, then positions it. A passed BD-09
     * start point becomes the pin; otherwise the presenter locates the device.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gasName = getIntent().getStringExtra("gas_name");
        mode = getIntent().getIntExtra("type", 1);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gs_marker_current);
        pickIcon = BitmapDescriptorFactory.fromBitmap(bitmap);

        // mapView is only assigned in setupView, so that must already have run inside
        // super.onCreate.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // 关闭缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        zoomToDefault();

        presenter = new LocationPresenter(this, this);


        // Type 2 loads the marks used by resolveNearbyPois, then starts either with the passed
        // station chosen or in move mode.
        if (mode == 2) {
            presenter.loadPositionMarks();


            autoChoose = getIntent().getBooleanExtra("is_auto_choose", false);
            if (autoChoose) {
                // Held until the first moveCamera callback moves it into markedGasIds.
                pendingPoiId = getIntent().getStringExtra("gas_poi_id");
                showMarkerHint(gasName, getIntent().getStringExtra("gas_tag"));
            } else {
                enterMoveMode();
            }

        }


        WLLatLonPoint point = (WLLatLonPoint) getIntent().getSerializableExtra("init_location");
        if (point == null) {
            presenter.startLocating();
        } else {
            WLLatLonPoint bd09_To_Gcj02 = PositionUtil.bd09_To_Gcj02(point.getLatitude(), point.getLongitude());
            onMapPicked(new LatLng(bd09_To_Gcj02.getLatitude(), bd09_To_Gcj02.getLongitude()));
        }

        aMap.setInfoWindowAdapter(new GasInfoWindowAdapter(this));


        // In type 2, tapping the map drops any station choice before the pin moves there.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mode == 2) {
                    enterMoveMode();
                }
                onMapPicked(latLng);
            }
        });


        // Returning true consumes the click, so AMap's default marker handling does not run. In
        // type 2 station markers get selected; all other markers just open their info window.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object userData = marker.getObject();
                // only gas station markers carry a NearbyGasInfo
                if (mode == 2 && userData instanceof NearbyGasInfo) {
                    onGasMarkerClicked(marker, (NearbyGasInfo) userData);
                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

    }

    /**
     * The map view is destroyed before the presenter is released and detached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        presenter.release();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // What confirm does depends on mode and autoChoose. A chosen station is returned as is. A
        // moved pin needs the user's OK in a dialog before the marks are searched. Type 1 returns
        // the location directly.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 2) {
                    //加油站更新位置
                    if (autoChoose) {
                        returnPoi();
                    } else {
                        DialogParams params = new DialogParams(null, getActivity().getString(R.string.gs_location_by_move_tip), DialogLevel.ALERT, getActivity().getString(R.string.gas_cancel), getActivity().getString(R.string.gas_ok));
                        DialogFactory.createDialog(GasSelectAddressActivity.this, params, new AbstractDialogClickListener() {
                            @Override
                            public void onCancel(AbsWLQQDialog dialog, View view) {

                            }

                            @Override
                            public void onConfirm(AbsWLQQDialog dialog, View view) {
                                resolveNearbyPois();
                            }
                        }).show();
                    }

                } else {
                    returnCurrentLocation();
                }
            }
        });

        // Tapping the address asks the presenter for the city, which comes back through showTitle
        // and opens keyword search.
        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.notifyCityCode();
            }
        });

        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
            }
        });

        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
            }
        });

        // Locates the device again; the presenter reports the result through the view callbacks.
        locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startLocating();
            }
        });
    }

    /**
     * Binds the views and adds a MapView built on the host context to the map container; the
     * lifecycle calls in onCreate and later use this instance.
     */
    @Override
    protected void setupView() {
        super.setupView();

        mapLayout = (FrameLayout) findViewById(R.id.fl_map);
        addressText = (TextView) findViewById(R.id.tv_address);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        locateButton = (ImageView) findViewById(R.id.iv_locate);
        zoomOutButton = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInButton = (ImageView) findViewById(R.id.iv_zoom_in);
        locationTypeText = (TextView) findViewById(R.id.tv_location_type);

        mapView = new MapView(getHostContext());
        mapLayout.addView(mapView);

    }


}
