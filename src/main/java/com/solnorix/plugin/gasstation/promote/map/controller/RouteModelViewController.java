/*
 * Drives the route mode of a gas-station map. The user picks a start and an end point, an AMap
 * driving search draws every returned path, and the stations along the selected path are fetched
 * through RoutePresenter and shown as markers with a count and lowest-price summary. Control runs
 * from the pickers through onLocationPicked to searchDriveRoute and then searchRoutes; showRoute
 * handles the station results and showError handles failures. Changing the range, the filter
 * parameters, the driving mode or the clicked polyline re-runs part of that chain. The mode field
 * and setMode decide which of the summary, mode button, route panel and station list are visible.
 */
package com.solnorix.plugin.gasstation.promote.map.controller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.solnorix.host.HostService;
import com.solnorix.map.utils.WLLocationUtils;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.map.LocationSearchActivity;
import com.solnorix.plugin.gasstation.promote.map.RoutePathOverlay;
import com.solnorix.plugin.gasstation.promote.map.bean.GasMapRouteStationInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.LocationInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationChoiceParams;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.widget.OnParamsChosenListener;
import com.solnorix.plugin.gasstation.promote.map.presenter.RoutePresenter;
import com.solnorix.plugin.gasstation.promote.map.util.MarkerIconResolver;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.widget.AMapDriverModeDialog;
import com.solnorix.plugin.gasstation.widget.datepicker.CustomNumberPicker;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocationClientOption;
import com.beltetia.wllocation.WLLocationManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered as the map's polyline click listener in initViews, and passed to RoutePresenter as
 * the view that receives station results.
 */
public class RouteModelViewController extends BaseMapController
        implements AMap.OnPolylineClickListener, RoutePresenter.RouteView, OnParamsChosenListener {

    /**
     * Built last in the constructor with this controller as its view; it is used only after a
     * route has been drawn.
     */
    private final RoutePresenter routeSearcher;
    /**
     * True while the start field is being picked and false for the end field; onLocationPicked
     * reads it to decide which point and label the returned result fills.
     */
    private boolean startPicking = true;
    private TextView gasNameView;
    private TextView endText;
    private View routeSummaryView;
    private TextView distanceText;
    private TextView ampModeText;
    /**
     * Despite its name, this holds the driving-mode value passed to the drive route search, and
     * the mode dialog's choice replaces it.
     */
    private int searchRadius = MarkerIconResolver.getDefaultIcon();

    /**
     * Station search range sent to the presenter; only the range picker dialog changes it, and it
     * re-searches only when the value differs.
     */
    private int routeRange = 5;
    private String oilTypeCode = "";
    /**
     * Filter values sent with every station search; onParamsChosen sets them together with
     * oilTypeCode.
     */
    private int trunkLine = -1;
    /**
     * Current layout code as applied by setMode; onMapClicked compares it with 3 to skip redundant
     * redraws.
     */
    private int mode = 3;
    private AMapDriverModeDialog stationPopup;

    // 路线搜索参数
    private String previousRouteId;
    /**
     * Polyline id of the selected overlay; previousRouteId keeps the one before a polyline click
     * so showError can fall back to it.
     */
    private String selectedRouteId;
    /**
     * One overlay per path from the last drive search, in the order the search returned them; null
     * until the first successful search.
     */
    private List<RoutePathOverlay> routeResults;
    private ProgressDialog progressDialog;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Device position resolved by initLocation, in GCJ-02; resetRoute returns the start point to
     * it.
     */
    private LatLonPoint currentLocation;

    /**
     * Last station result from the presenter; onMapClicked and the station-info click need it to
     * redraw markers or fill the list.
     */
    private GasMapRouteStationInfo routeStationInfo;
    /**
     * Points of the selected path, which are the input to every station search.
     */
    private List<LatLng> routePoints;

    RouteModelViewController(Activity activity, AMap aMap, MapView2 mapView) {
        super(activity, aMap, mapView);
        // Views must be looked up before initListeners attaches handlers to them; the location
        // request completes asynchronously, so startPoint stays null until its callback runs.
        initViews();
        initLocation();
        initListeners();
        routeSearcher = new RoutePresenter(this);
    }

    /**
     * 展示路线摘要信息
     */
    private void showRouteSummary(int count, long enterprisePriceMin) {
        ampModeText.setVisibility(View.VISIBLE);
        routeSummaryView.setVisibility(View.VISIBLE);
        updateRouteSummary(count, enterprisePriceMin);

        showRouteRange(routeRange);
    }

    /**
     * 搜索路径
     */
    private void searchDriveRoute(LatLonPoint startPoint, LatLonPoint endPoint, int drivingMode) {
        // Clearing both ids means a fresh search starts with no selection that showError could
        // restore.
        selectedRouteId = null;
        previousRouteId = null;
        showProgressDialog();

        WLLocationUtils.calculateDriveRouteAsyn(activity, startPoint, endPoint, drivingMode,
                new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                        // A non-success code, a null result or an empty path list all end in the
                        // no-route toast, and the spinner is closed.
                        if (i == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && !CollectionsUtil.isEmpty(driveRouteResult.getPaths())) {
                            // Removes earlier overlays and markers before the new paths are drawn.
                            map.clear();

                            routeResults = new ArrayList<>();
                            for (int j = 0; j < driveRouteResult.getPaths().size(); j++) {
                                RoutePathOverlay routePathOverlay;
                                DrivePath drivePath = driveRouteResult.getPaths().get(j);

                                routePathOverlay = new RoutePathOverlay(activity, map,
                                        drivePath, driveRouteResult.getStartPos(),
                                        driveRouteResult.getTargetPos(), null, j == 0, false);

                                routeResults.add(routePathOverlay);
                            }

                            // updateRouteList records the selected overlay's polyline id as
                            // selectedRouteId.
                            updateRouteList();

                            // Stations are first searched along path 0, which matches the
                            // selection made above; the spinner stays up until the station result
                            // or the error arrives.
                            routePoints = routeResults.get(0).getPathPoints();
                            searchRoutes();
                        } else {
                            dismissProgressDialog();
                            MessageToastFactory.getInstance().show(R.string.no_drive_route);
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    }
                });
    }

    /**
     * Adds one marker per station in a single addMarkers call, then tags each marker with its
     * station.
     */
    private void addStationMarkers(List<StationInfo> stationInfos) {
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        for (StationInfo info : stationInfos) {
            // Station coordinates are converted from BD-09 to GCJ-02 before they are placed on the
            // AMap.
            WLLatLonPoint latLonPoint = PositionUtil.bd09_To_Gcj02(info.lat, info.lng);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(activity.getResources(),
                                    R.drawable.ic_location)));

            markerOptionsList.add(markerOptions);
        }

        ArrayList<Marker> markers = map.addMarkers(markerOptionsList, true);
        for (int i = 0; i < markers.size(); i++) {
            // Each marker gets the StationInfo at the same index, so this pairing depends on the
            // returned list following the order of markerOptionsList.
            markers.get(i).setObject(stationInfos.get(i));
        }
    }

    /**
     * 展示搜索半径
     */
    private void showRouteRange(int range) {
        String distance = activity.getString(R.string.route_range, range);
        int color = activity.getResources().getColor(R.color.gs_color_AC1);
        // Colors only the last two characters of the formatted text; for a 10-character string
        // that is the span from 8 to 10.
        SpannableString spannableString = SpannableUtils
                .setTextColor(distance, distance.length() - 2, distance.length(), color);
        distanceText.setText(spannableString);
    }

    /**
     * 更新路径上的加油站信息
     *
     * @param count              加油站数
     * @param enterprisePriceMin 最低售价
     */
    private void updateRouteSummary(int count, long enterprisePriceMin) {

        String countString = String.valueOf(count);
        String priceString = AmountFormatUtil.fenToYuan(enterprisePriceMin);

        TextView routeStationSummary = activity.findViewById(R.id.tv_route_station_count);

        String result = activity.getString(R.string.route_gas_station_info,
                countString, priceString);
        // Each value is found by its first occurrence in the formatted text; for example, count 12
        // gives a colored span from that index to index + 2, and the price span is colored the
        // same way.
        int startSpan = result.indexOf(countString);
        int startSpan2 = result.indexOf(priceString);
        int color = activity.getResources().getColor(R.color.gs_color_AC4);

        SpannableString stationCountSpanned = SpannableUtils
                .setTextColor(result, startSpan, startSpan + countString.length(), color);

        stationCountSpanned = SpannableUtils
                .setTextColor(stationCountSpanned, startSpan2, startSpan2 + priceString.length(),
                        color);

        routeStationSummary.setText(stationCountSpanned);


        View checkDetailCount = activity.findViewById(R.id.tv_check);
        // The detail link shows only when at least one station was found.
        if (count != 0) {
            checkDetailCount.setVisibility(View.VISIBLE);
        } else {
            checkDetailCount.setVisibility(View.GONE);
        }
    }

    private void initLocation() {
        LocationManager.getInstance().requestLocation(new HostService.Callback<String>() {
            @Override
            public void onData(String data) {
                LocationInfo locationInfo = null;
                // Empty data or any parse failure leaves locationInfo null, and the finally block
                // then takes the fallback path.
                try {
                    if (StringUtil.isNotEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        locationInfo = JsonUtil.fromJson(jsonObject.getString("data"), LocationInfo.class);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // The fallback reads the last successful fix in GCJ-02 from a new
                    // WLLocationManager and sets both currentLocation and startPoint.
                    if (locationInfo == null) {
                        // 没有定位信息时使用最近一次成功定位的结果
                        WLLocationManager locationManager = new WLLocationManager(AppContext.getContext());
                        WLLocationClientOption option = new WLLocationClientOption();
                        option.setCoorType("gcj02");
                        locationManager.setWLLocationClientOption(option);
                        double latitude = locationManager.getLastSuccessLocation().getLatitudeGCJ02();
                        double longitude = locationManager.getLastSuccessLocation().getLongitudeGCJ02();
                        currentLocation = new LatLonPoint(latitude, longitude);
                        startPoint = currentLocation;
                    }
                }
                if (locationInfo != null) {
                    // The host's location is converted from BD-09 to GCJ-02 before it becomes the
                    // start point.
                    WLLatLonPoint latLonPoint = PositionUtil.bd09_To_Gcj02(locationInfo.lat, locationInfo.lon);
                    currentLocation = new LatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    startPoint = currentLocation;
                }

            }
        });

    }

    private void initViews() {
        gasNameView = activity.findViewById(R.id.tv_start);
        gasNameView.setText(activity.getString(R.string.current_location));

        endText = activity.findViewById(R.id.tv_end);
        routeSummaryView = activity.findViewById(R.id.ll_route_summary);
        distanceText = activity.findViewById(R.id.tv_distance);
        ampModeText = activity.findViewById(R.id.tv_amp_driving_mode);

        map.setOnPolylineClickListener(this);
    }

    private void initListeners() {

        gasNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 10000 is the only one onLocationPicked accepts; the current label
                // and point go along as the hint and initial position.
                startPicking = true;
                final String hint = gasNameView.getText().toString();
                LocationSearchActivity.start(activity, startPicking, startPoint, hint, 10000);
            }
        });

        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPicking = false;
                final String hint = endText.getText().toString();
                LocationSearchActivity.start(activity, startPicking, endPoint, hint, 10000);
            }
        });

        distanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRouteRangeDialog();
            }
        });

        activity.findViewById(R.id.rl_route_gas_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to mode 1 and gives the list view the stations already fetched for the
                // route.
                if (routeStationInfo.gasStationList != null) {
                    setMode(1);
                    RouteModelViewController.this.view.setStationList(routeStationInfo.gasStationList);
                    RouteModelViewController.this.view.refreshStationList();
                }
            }
        });

        ampModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and reused; hideRouteViews drops the reference, so the next tap
                // builds a new dialog.
                if (stationPopup == null) {
                    stationPopup = new AMapDriverModeDialog(activity);
                    stationPopup.setModeListener(new AMapDriverModeDialog.OnModeChangedListener() {
                        @Override
                        public void onModeChanged(int radius) {
                            // The chosen value replaces searchRadius and the whole drive search
                            // runs again, which redraws the paths and re-fetches stations.
                            searchRadius = radius;
                            searchDriveRoute(startPoint, endPoint, searchRadius);
                        }
                    });
                }
                // Places the dialog above the summary panel, using its height plus the dimen_10
                // spacing.
                stationPopup.setBottomMarginHeight(routeSummaryView.getHeight() + activity.getResources().getDimensionPixelSize(R.dimen.dimen_10));
                stationPopup.show();
            }
        });
    }

    /**
     * 显示进度对话框
     */
    private void showProgressDialog() {
        // Created lazily and reused; it is cancelable, so the user can close it while a search is
        // still running.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setMessage(activity.getString(R.string.searching));
        }
        progressDialog.show();
    }

    /**
     * 取消进度对话框
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 更新展示的行车路线
     */
    private void updateRouteList() {
        // Unselected overlays are added first and the selected one last, and only the selected one
        // drives the zoom and selectedRouteId; with no selected overlay both are left as they
        // were.
        RoutePathOverlay selected = null;
        for (RoutePathOverlay routePathOverlay : routeResults) {
            if (!routePathOverlay.isSelected()) {
                routePathOverlay.setNodeIconVisible(false);
                routePathOverlay.addToMap();
            } else {
                selected = routePathOverlay;
            }
        }

        if (selected != null) {
            selected.setNodeIconVisible(false);
            selected.addToMap();
            selected.zoomToRoute();
            selectedRouteId = selected.getPolylineId();
        }

        // Shows the driving-mode button whenever paths are drawn, including on the error path.
        if (ampModeText.getVisibility() != View.VISIBLE) {
            ampModeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索当前路线沿途的加油站
     */
    private void searchRoutes() {
        // Uses the current routePoints, oilTypeCode, trunkLine and routeRange; showRoute and
        // showError both close this spinner.
        showProgressDialog();
        routeSearcher.calculateRoute(routePoints, oilTypeCode, trunkLine, routeRange);
    }

    /**
     * 展示路线搜索范围
     */
    private void showRouteRangeDialog() {
        final Dialog dialog = new Dialog(activity, R.style.BottomDialogStyle);
        View rangeView = View.inflate(activity, R.layout.dialog_gas_station_route_range, null);
        dialog.setContentView(rangeView);

        final CustomNumberPicker numberPicker = rangeView.findViewById(R.id.cnp_range);
        final String[] rangeArray = activity.getResources().getStringArray(R.array.station_route_range);
        numberPicker.setMinValue(0);
        // Picker indexes run from 0 to length - 1 and display the range strings, so the confirm
        // handler reads the chosen entry by that index.
        numberPicker.setMaxValue(rangeArray.length - 1);
        numberPicker.setDisplayedValues(rangeArray);
        numberPicker.setNumberPickerDividerColor(numberPicker);
        numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        rangeView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rangeView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int rangeIdx = numberPicker.getValue();
                // Each entry of station_route_range must parse as an integer.
                int range = Integer.parseInt(rangeArray[rangeIdx]);

                // Re-searches only when the range actually changes; confirming the same value just
                // closes the dialog.
                if (routeRange != range) {
                    routeRange = range;
                    showRouteRange(routeRange);
                    searchRoutes();
                }

                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = rangeView.getLayoutParams();
        // Stretches the content to the full screen width, and the window is then pinned to the
        // bottom.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        rangeView.setLayoutParams(layoutParams);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    public void resetRoute() {
        // The start goes back to the device location and the end is cleared, so a new end must be
        // picked before any drive search.
        startPoint = currentLocation;
        endPoint = null;

        gasNameView.setText(activity.getString(R.string.current_location));
        endText.setText("");
        setMode(0);
    }

    public void setMode(int mode) {
        this.mode = mode;

        // 1: 沿途加油站列表，2: 路线面板，3: 路线结果
        switch (mode) {
            case 1:
                routeSummaryView.setVisibility(View.GONE);
                ampModeText.setVisibility(View.GONE);
                view.setRoutePanelVisibility(View.GONE);
                view.setStationListVisibility(View.VISIBLE);
                break;

            case 2:
                ampModeText.setVisibility(View.GONE);
                routeSummaryView.setVisibility(View.GONE);
                view.setRoutePanelVisibility(View.VISIBLE);
                view.setStationListVisibility(View.GONE);
                break;

            case 3:
                routeSummaryView.setVisibility(View.VISIBLE);
                ampModeText.setVisibility(View.VISIBLE);
                view.setRoutePanelVisibility(View.GONE);
                view.setStationListVisibility(View.GONE);
                break;

            // Any other code, including the 0 used by resetRoute, hideRouteViews and showError,
            // hides all four views.
            default:
                routeSummaryView.setVisibility(View.GONE);
                ampModeText.setVisibility(View.GONE);
                view.setRoutePanelVisibility(View.GONE);
                view.setStationListVisibility(View.GONE);
        }
    }

    public void onLocationPicked(final int requestCode, final int resultCode, Intent data) {
        // Ignores results from other requests and from cancelled pickers.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            TextView targetView;
            CharSequence name;

            if (startPicking) {
                startPoint = data.getParcelableExtra("result_point");
                name = data.getStringExtra("result_name");
                targetView = gasNameView;
            } else {
                endPoint = data.getParcelableExtra("result_point");
                name = data.getStringExtra("result_name");
                targetView = endText;
            }

            targetView.setText(name);

            // A drive search starts only once both points are set; if the computed distance is
            // below 100.0, the toast shows and the label just picked is cleared instead of
            // searching.
            if (startPoint != null && endPoint != null) {
                double distance = WLLocationUtils.GetShortDistance(startPoint.getLongitude(), startPoint.getLatitude(),
                        endPoint.getLongitude(), endPoint.getLatitude());

                if (distance < 100.0) {
                    MessageToastFactory.getInstance().show(R.string.start_end_too_close);
                    if (startPicking) {
                        gasNameView.setText("");

                    } else {
                        endText.setText("");
                    }
                } else {
                    searchDriveRoute(startPoint, endPoint, searchRadius);
                }
            }
        }
    }

    public void onMapClicked(LatLng latLng) {
        // Does nothing while the route result is already shown (mode 3) or before route and
        // station data exist; otherwise it restores the route layout, the overlays and the station
        // markers.
        if (mode == 3 || routeResults == null || routeStationInfo == null) {
            return;
        }
        setMode(3);
        updateRouteList();
        if (!CollectionsUtil.isEmpty(routeStationInfo.gasStationList)) {
            addStationMarkers(routeStationInfo.gasStationList);
        }
    }

    @Override
    public void showRoute(GasMapRouteStationInfo gasStationInfo) {
        setMode(3);
        // Clears old markers and overlays; clearing previousRouteId makes the current selection
        // final, so a later showError has nothing to roll back.
        map.clear();
        routeStationInfo = gasStationInfo;
        previousRouteId = null;

        updateRouteList();

        if (!CollectionsUtil.isEmpty(gasStationInfo.gasStationList)) {
            addStationMarkers(gasStationInfo.gasStationList);
        }

        showRouteSummary(gasStationInfo.gasStationCount, gasStationInfo.enterprisePriceMin);

        dismissProgressDialog();
    }

    @Override
    public void onParamsChosen(StationChoiceParams params) {
        // New filters trigger a station search only when both points exist; otherwise they are
        // kept for the next search.
        trunkLine = params.trunkLine;
        oilTypeCode = params.oilType.code;

        if (startPoint != null && endPoint != null) {
            searchRoutes();
        }
    }

    public void hideRouteViews() {
        routeSummaryView.setVisibility(View.GONE);
        ampModeText.setVisibility(View.GONE);
        if (stationPopup != null) {
            // Only the reference is dropped, so the next mode-button tap builds a fresh dialog.
            stationPopup = null;
        }
        setMode(0);
    }

    @Override
    public void showError() {
        // Resets to mode 0, and if the failure followed a polyline click it restores the earlier
        // selection. Example: with path A selected and B clicked, previousRouteId is A and
        // selectedRouteId is B; on error selectedRouteId becomes A again and routePoints are taken
        // from A.
        setMode(0);
        if (previousRouteId != null) {
            selectedRouteId = previousRouteId;
            previousRouteId = null;
            for (RoutePathOverlay overLay : routeResults) {
                overLay.setSelected(overLay.getPolylineId().equals(selectedRouteId));
                if (overLay.isSelected()) {
                    routePoints = overLay.getPathPoints();
                }
            }
        }
        // Redraws the overlays and closes the spinner on every error, whether or not a selection
        // was restored.
        updateRouteList();
        dismissProgressDialog();
    }

    public void showStationList() {
        // Gives the same visibility as mode 2 but leaves the stored mode unchanged.
        ampModeText.setVisibility(View.GONE);
        routeSummaryView.setVisibility(View.GONE);
        view.setRoutePanelVisibility(View.VISIBLE);
        view.setStationListVisibility(View.GONE);
    }

    public int getRouteModeId() {
        return 2;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }


    /**
     * 路线重新划定，路线变更
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
        // With a single path there is nothing to switch to, so clicks are ignored.
        if (routeResults != null && routeResults.size() == 1) {
            return;
        }

        List<LatLng> points = polyline.getPoints();
        if (CollectionsUtil.isEmpty(points)) {
            return;
        }

        // Clicking the path that is already selected does nothing; a different path becomes
        // selected, its points feed the next station search, and the old id is kept for showError.
        if (!polyline.getId().equals(selectedRouteId)) {
            previousRouteId = selectedRouteId;
            selectedRouteId = polyline.getId();
            routePoints = points;

            for (RoutePathOverlay overLay : routeResults) {
                overLay.setSelected(overLay.getPolylineId().equals(selectedRouteId));
            }

            searchRoutes();
        }
    }
}
