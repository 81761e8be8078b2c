/*
 * Shows one gas station that is waiting to be developed: its fields, a panel of actions and an
 * AMap map centred on it. The item arrives as the "data" extra, setupView reads it and builds the
 * map and the presenter, and onStart asks the presenter to gather the station by id and
 * gasStationId. Results come back through the WaitGatherGsView callbacks below. showWaitGatherItem
 * fills the screen and redraws the map, and for a goal station it also requests nearby items,
 * which showWaitGatherList adds as tappable markers. Tapping one of those markers stores its item
 * as the tag of operationContainer, which the detail and navigation buttons then read.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.solnorix.phantom.communication.PhantomUtils;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.station.contract.WaitGatherPresenter;
import com.solnorix.plugin.gasstation.admin.station.view.WaitGatherGsView;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.WaitDevelopStationBean;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitActivity;
import com.solnorix.plugin.gasstation.utils.MapNavUtil;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.plugin.gasstation.widget.WarpLinearLayout;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.List;

/**
 * 待开发加油站详情页（高德地图）
 */
public class GasWaitDevelopStationDetailActivity extends BaseActivity implements WaitGatherGsView {

    /**
     * A null item opens nothing. The item travels as a Serializable extra under "data", the key
     * setupView reads back.
     */
    public static void start(Context context, WaitGatherGsListItem item) {
        if (item == null) {
            return;
        }

        Intent intent = new Intent(context, GasWaitDevelopStationDetailActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    /**
     * From the list of stations waiting to be developed: the detail is loaded by the target id.
     */
    public static void start(Context context, WaitDevelopStationBean station) {
        // Only id is copied. gasStationId and every other field keep their defaults until
        // showWaitGatherItem replaces selectedItem with the loaded item.
        WaitGatherGsListItem item = new WaitGatherGsListItem();
        item.id = station.id;
        start(context, item);
    }

    private AMap map;
    private MapView mapView;
    /**
     * Action panel for a tapped list marker; its tag holds that marker's WaitGatherGsListItem and
     * stays null until a marker is tapped.
     */
    private View operationContainer;
    private WaitGatherPresenter presenter;

    /**
     * Starts as the intent extra and is replaced by each showWaitGatherItem call; the button
     * handlers and openGatherOrVisit all read it.
     */
    private WaitGatherGsListItem selectedItem;

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_wait_develop_station_detail;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Opens the info-error screen for this item's id with true and closes this screen, so back
        // does not return here.
        findViewById(R.id.tv_cant_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GasStationInfoErrorActivity.start(
                        GasWaitDevelopStationDetailActivity.this,
                        selectedItem.id, true);

                finish();
            }
        });

        // Loads the station detail by gasStationId; the result arrives in showStationDetail.
        findViewById(R.id.tv_station_gather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadDetail(selectedItem.gasStationId);
            }
        });

        // Confirms the info; on success the presenter is expected to call setRefreshing(true),
        // which toasts and finishes.
        findViewById(R.id.tv_info_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelGather(selectedItem.id, selectedItem.gasStationId);
            }
        });

        // Both price buttons lead to the same visit-or-gather choice in openGatherOrVisit.
        findViewById(R.id.tv_price_gather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGatherOrVisit();
            }
        });
        findViewById(R.id.tv_other_price_gather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGatherOrVisit();
            }
        });

        // Opens another instance of this screen for the tapped marker's item, so a list station
        // gets its own detail page.
        findViewById(R.id.tv_to_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitGatherGsListItem data = (WaitGatherGsListItem) operationContainer.getTag();
                if (data == null) {
                    return;
                }
                start(GasWaitDevelopStationDetailActivity.this, data);
            }
        });

        findViewById(R.id.tv_to_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitGatherGsListItem data = (WaitGatherGsListItem) operationContainer.getTag();
                if (data == null) {
                    return;
                }
                // Gets the current position, then converts it and the target from BD-09 to GCJ-02
                // before showing the navigation choices. The tag is read again inside the
                // callback, so the target is whichever marker is selected when the location
                // arrives.
                final LocationHelper helper = new LocationHelper(getHostActivity());
                helper.requestLocation(false, new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocated(LatLonPoint met) {
                        WLLatLonPoint mLocation = PositionUtil.bd09_To_Gcj02(met.getLatitude(), met.getLongitude());
                        WaitGatherGsListItem target = (WaitGatherGsListItem) operationContainer.getTag();
                        WLLatLonPoint tarLocation = PositionUtil.bd09_To_Gcj02(target.gasStationDetailDTO.lat, target.gasStationDetailDTO.lng);
                        MapNavUtil.showNavigationDialog(GasWaitDevelopStationDetailActivity.this,
                                mLocation.getLatitude(),
                                mLocation.getLongitude(),
                                target.gasStationDetailDTO.gasStationName,
                                tarLocation.getLatitude(),
                                tarLocation.getLongitude());
                    }
                });
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Must be set here because onStart dereferences selectedItem straight away.
        selectedItem = (WaitGatherGsListItem) getIntent().getSerializableExtra("data");
        operationContainer = findViewById(R.id.ll_op_container);

        // The map is built before the presenter, so any callback that draws on map finds it ready.
        initMap();
        presenter = new WaitGatherPresenter(this);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_wait_develop_station_detail;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so coming back from another screen reloads
        // the item and redraws the map.
        presenter.gatherStation(selectedItem.id, selectedItem.gasStationId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs its lifecycle forwarded by hand. The null checks cover a call that arrives
        // before initMap has run.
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
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    private void initMap() {
        RelativeLayout mapContainer = (RelativeLayout) findViewById(R.id.rl_map_container);
        // The map is created in code with the host context and sized as a square of screen width
        // minus 16dp on each side. For example, a 1080px-wide screen at density 3 gives padding 48
        // and a 984×984 map. Index 0 puts it beneath the container's other children.
        mapView = new MapView(PhantomUtils.getHostContext(this));
        Point screenSize = ScreenUtil.getScreenSize(PhantomUtils.getHostContext(this));
        int padding = ScreenUtil.dp2px(PhantomUtils.getHostContext(this), 16);
        mapContainer.addView(mapView, 0, new RelativeLayout.LayoutParams(screenSize.x - padding * 2, screenSize.x - padding * 2));
        // MapView.onCreate must run before getMap returns a usable map; there is no saved state to
        // restore.
        mapView.onCreate(null);
        map = mapView.getMap();
        map.getUiSettings().setScaleControlsEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.sv_scroll);
        // While a finger is down, the enclosing ScrollView is told not to intercept, so drags pan
        // the map instead of scrolling the page. ACTION_UP hands scrolling back.
        map.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                scrollView.requestDisallowInterceptTouchEvent(motionEvent.getAction() != MotionEvent.ACTION_UP);
            }
        });

        map.setInfoWindowAdapter(new InfoWindowAdapter(this));

        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The current-station marker carries no object: tapping it hides the panel and
                // returns false, leaving AMap's default handling. List markers show their info
                // window, reveal the panel, store their item as its tag and return true to consume
                // the click.
                if (marker.getObject() == null) {
                    operationContainer.setVisibility(View.GONE);
                    return false;
                } else {
                    marker.showInfoWindow();
                    operationContainer.setVisibility(View.VISIBLE);
                    operationContainer.setTag(marker.getObject());
                    return true;
                }
            }
        });
    }

    private void openGatherOrVisit() {
        // A status above 2 opens a new visit for this station. Anything else opens price gathering
        // prefilled with the station's id (as a string), name, coordinates and address.
        if (selectedItem.gasStationDetailDTO.status > 2) {
            AddVisitActivity.launchWithGas(
                    this, selectedItem.gasStationId, selectedItem.gasStationDetailDTO.gasStationName, selectedItem.gasStationDetailDTO.address);
        } else {
            GsGatherInfo data = new GsGatherInfo();
            data.gsId = "" + selectedItem.gasStationId;
            data.gsName = selectedItem.gasStationDetailDTO.gasStationName;
            data.gsLocation = new WLLocation();
            data.gsLocation.setLatitude(selectedItem.gasStationDetailDTO.lat);
            data.gsLocation.setLongitude(selectedItem.gasStationDetailDTO.lng);
            data.gsLocation.setAddress(selectedItem.gasStationDetailDTO.address);
            AddGatherInfoActivity.launchAddStationWithInfo(GasWaitDevelopStationDetailActivity.this, data);
        }
    }

    /**
     * Every list marker gets the same gathered icon and its item as object; the click listener and
     * InfoWindowAdapter depend on that object.
     */
    private void addMarkers(List<WaitGatherGsListItem> gsList) {
        for (WaitGatherGsListItem item : gsList) {
            map.addMarker(new MarkerOptions()
                            .position(new LatLng(item.gasStationDetailDTO.lat, item.gasStationDetailDTO.lng))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gs_marker_gathered)))
            ).setObject(item);
        }
    }

    /**
     * Builds each info window as a single TextView holding the station name. The cast needs the
     * marker's object to be a WaitGatherGsListItem, which the click listener ensures by showing
     * windows only for markers that have one.
     */
    private static class InfoWindowAdapter implements AMap.InfoWindowAdapter {
        private final Context context;
        private final int backgroundColor;
        private final int textColor;
        private final int padding;

        InfoWindowAdapter(Context context) {
            this.context = context;
            // Colours and padding are resolved once, not for every window.
            this.backgroundColor = context.getResources().getColor(R.color.mc4);
            this.textColor = this.context.getResources().getColor(R.color.mc2);
            this.padding = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_5);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            TextView view = new TextView(context);
            view.setText(((WaitGatherGsListItem) marker.getObject()).gasStationDetailDTO.gasStationName);
            view.setTextColor(textColor);
            view.setBackgroundColor(backgroundColor);
            view.setPadding(padding, 0, padding, 0);
            return view;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returns null because getInfoWindow already supplies the whole window.
            return null;
        }
    }

    /**
     * The presenter calling this ends the screen.
     */
    @Override
    public void clearGatherList() {
        finish();
    }

    @Override
    public void showStationDetail(GasStationDetail detail) {
        // Opens the collection home screen for the loaded detail with request code 1001.
        GasCollectionHomeActivity.startForResult(this, detail, 1001);
    }

    @Override
    public void showWaitGatherItem(WaitGatherGsListItem item) {
        // Replaces the thin intent item with the loaded one, so later button clicks see the full
        // station data.
        selectedItem = item;
        ((TextView) findViewById(R.id.tv_station_name)).setText(WaitGatherGsListItem.getFieldValue(selectedItem.gasStationDetailDTO.gasStationName));
        ((TextView) findViewById(R.id.tv_time)).setText(getString(R.string.gas_alloc_time,
                WaitGatherGsListItem.getTime(selectedItem.distributeTime)));
        ((TextView) findViewById(R.id.tv_stream)).setText(selectedItem.getRoadTrafficFlow());
        ((TextView) findViewById(R.id.tv_level)).setText(selectedItem.getLevel());

        ((TextView) findViewById(R.id.tv_category))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.gasStationDetailDTO.ownershipName));
        ((TextView) findViewById(R.id.tv_road_type))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.getRoadType()));
        ((TextView) findViewById(R.id.tv_road_number))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.getRoadCode()));
        ((TextView) findViewById(R.id.tv_province))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.provinceName));
        ((TextView) findViewById(R.id.tv_city))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.cityName));
        ((TextView) findViewById(R.id.tv_address))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.gasStationDetailDTO.address));
        ((TextView) findViewById(R.id.tv_station_type))
                .setText(WaitGatherGsListItem.getFieldValue(selectedItem.getBizCircle()));

        View confirm = findViewById(R.id.ll_not_confirm);
        View goal = findViewById(R.id.ll_goal);
        View other = findViewById(R.id.ll_other);

        // Picks exactly one action panel. Unconfirmed info shows the confirm panel. A confirmed
        // goal station whose info gathering is not completed shows the goal panel. Every other
        // case shows the other panel.
        if (!selectedItem.isConfirmInfo()) {
            confirm.setVisibility(View.VISIBLE);
            goal.setVisibility(View.GONE);
            other.setVisibility(View.GONE);
        } else if (selectedItem.isGoalStation() && !selectedItem.isInfoGatherCompleted()) {
            confirm.setVisibility(View.GONE);
            goal.setVisibility(View.VISIBLE);
            other.setVisibility(View.GONE);
        } else {
            confirm.setVisibility(View.GONE);
            goal.setVisibility(View.GONE);
            other.setVisibility(View.VISIBLE);
        }

        WarpLinearLayout layout = (WarpLinearLayout) findViewById(R.id.wll_tags);
        // The old tags are removed first because this runs again on every onStart, and otherwise
        // tags would repeat.
        layout.removeAllViews();
        if (CollectionsUtil.isEmpty(selectedItem.getTags())) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (String tag : selectedItem.getTags()) {
                TextView view = (TextView) inflater.inflate(R.layout.item_station_tag, null);
                view.setText(tag);
                layout.addView(view);
            }
        }

        // Clearing drops earlier markers, list markers included, before recentring at zoom 16 on a
        // current marker that has no object, so tapping it only hides the panel.
        map.clear();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(selectedItem.gasStationDetailDTO.lat, selectedItem.gasStationDetailDTO.lng), 16));
        map.addMarker(new MarkerOptions()
                        .position(new LatLng(selectedItem.gasStationDetailDTO.lat, selectedItem.gasStationDetailDTO.lng))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gs_marker_current)))
        );

        // Only goal stations request the nearby list; its markers are added after the clear above.
        if (selectedItem.isGoalStation()) {
            presenter.loadWaitGatherList(selectedItem.id);
        }
        // The panel is hidden because its tag may point at a marker that was just cleared.
        operationContainer.setVisibility(View.GONE);
    }

    @Override
    public void showWaitGatherList(List<WaitGatherGsListItem> gsList) {
        // A null or empty list leaves only the current-station marker on the map.
        if (CollectionsUtil.isEmpty(gsList)) {
            return;
        }

        addMarkers(gsList);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // True is taken as success: toast, then close. False does nothing.
        if (refreshing) {
            MessageToastFactory.getInstance().show(R.string.gas_info_confirm_success);
            this.finish();
        }
    }

    @Override
    public Activity getHostActivity() {
        // Gives the presenter and LocationHelper this screen as the activity to work with.
        return this;
    }
}
