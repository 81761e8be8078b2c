/*
 * Runs nearby mode: it keeps the current region and filters, asks StationPresenter for stations
 * and draws them on the map. For the whole country it shows one marker per province with a drawn
 * station count, and tapping one selects that province; any other region gets one marker per
 * station. The region check button loads a paged list into the shared list through MapView2. A
 * station picked on the search screen replaces all markers with a single selected one and opens
 * the detail panel. initViews must set region before the constructor's first query, since every
 * query reads it.
 */
package com.solnorix.plugin.gasstation.promote.map.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.promote.map.SearchGasStationListActivity;
import com.solnorix.plugin.gasstation.promote.map.bean.ProvinceStationBean;
import com.solnorix.plugin.gasstation.promote.map.bean.StationChoiceParams;
import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.widget.OnParamsChosenListener;
import com.solnorix.plugin.gasstation.promote.map.util.NumberMarkerDrawer;
import com.solnorix.plugin.gasstation.promote.map.presenter.StationPresenter;
import com.solnorix.plugin.gasstation.promote.map.presenter.StationPresenter.StationListView;
import com.solnorix.plugin.gasstation.widget.CitySelectorLauncher;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionSelectListener;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Controller for dealing nearby station list
 */
public class NearbyController extends BaseMapController implements StationListView, OnParamsChosenListener {
	/**
	 * Built with this object, so its results come back through the StationListView methods of this
	 * class.
	 */
	private final StationPresenter listPresenter = new StationPresenter(this);
	/**
	 * Station type filter, sent as gasStationType; the value 2 also picks the ticket price label
	 * in showGasInfo.
	 */
	private int stationType = 2;
	// -1: no trunk line filter
	private int trunkLine = -1;
	/**
	 * Empty or blank means no oil filter; only a non-blank code is sent.
	 */
	private String oilCode = "";
	/**
	 * Current region; its lat and lng are micro-degrees, converted by microToDegree.
	 */
	private Region region;
	/**
	 * Station picked on the search screen; showGasInfo and moveCameraToStation read it.
	 */
	private StationInfo station;
	private RelativeLayout regionZone;
	private CitySelectorLauncher cityPicker;
	private TextView regionCheckButton;
	private TextView regionLabel;
	private TextView stationCountText;
	private View bottomPanel;

	/**
	 * initViews must run first, because it sets region, which queryStations reads.
	 */
	public NearbyController(Activity activity, AMap map, MapView2 view) {
		super(activity, map, view);
		initViews();
		queryStations();
	}

	public int getStationType() {
		return stationType;
	}

	private void moveCameraToRegion(Region region) {
		// The whole country gets zoom 4 around a fixed center; any other region gets zoom 9 on its
		// own coordinates.
		if (RegionManager.regions.isCountry(region.id)) {
			map.moveCamera(CameraUpdateFactory.zoomTo(4.0F));
			final LatLng center = new LatLng(30.538101, 104.068196);
			map.moveCamera(CameraUpdateFactory.changeLatLng(center));
		} else {
			map.moveCamera(CameraUpdateFactory.zoomTo(9.0F));
			WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(microToDegree(region.lat),
					microToDegree(region.lng));
			final LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
			map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
		}
	}

	/**
	 * Converts micro-degree to degree
	 */
	private double microToDegree(int microDegree) {
		// For example, 30500000 becomes 30.5.
		return microDegree / 1000000D;
	}

	/**
	 * Requests a page for the region list. Footer refresh is turned back on first, after
	 * hideLoadMore may have turned it off. For the country no region or coordinates are sent; a
	 * province is sent as province and any other region as city.
	 */
	private void loadStations(boolean append) {
		view.enableFooterRefresh();
		final HashMap<String, Object> params = new HashMap<>();
		params.put("gasStationType", stationType);
		if (trunkLine != -1) {
			params.put("trunkLine", trunkLine);
		}
		if (StringUtil.isNotBlank(oilCode)) {
			params.put("oilCode", oilCode);
		}
		if (!RegionManager.regions.isCountry(region.id)) {
			if (RegionManager.regions.isProvince(region.id)) {
				params.put("province", region.id);
			} else {
				params.put("city", region.id);
			}
			params.put("lng", microToDegree(region.lng));
			params.put("lat", microToDegree(region.lat));
		}
		listPresenter.loadStationPage(params, append);
	}

	/**
	 * Marker i gets datas.get(i), so this relies on the returned markers being in option order.
	 * The attached StationInfo is what GasMapMainController.onMarkerClick reads.
	 */
	private void addStationMarkers(List<StationInfo> datas) {
		final ArrayList<MarkerOptions> options = new ArrayList<>();
		for (StationInfo data : datas) {
			WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(data.lat, data.lng);
			options.add(new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude()))
					.icon(BitmapDescriptorFactory.fromBitmap(
							BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_location))));
		}
		final List<Marker> added = map.addMarkers(options, true);
		for (int i = 0; i < added.size(); i++) {
			final Marker marker = added.get(i);
			marker.setObject(datas.get(i));
		}
	}

	/**
	 * Adds provinces markers
	 */
	private void addProvinceMarkers(List<ProvinceStationBean> provinces) {
		// Each icon is ic_location_old with the province's gsCount drawn on it by
		// NumberMarkerDrawer at screen density.
		final ArrayList<MarkerOptions> options = new ArrayList<>();
		final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		final NumberMarkerDrawer drawer = new NumberMarkerDrawer(metrics.density);
		for (ProvinceStationBean spb : provinces) {
			WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(spb.lat, spb.lng);
			options.add(new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude()))
					.icon(BitmapDescriptorFactory.fromBitmap(drawer.drawCount(spb.gsCount,
							BitmapFactory.decodeResource(activity.getResources(),
									R.drawable.ic_location_old)))));
		}

		// The attached ProvinceStationBean sends taps back through GasMapMainController to
		// onMarkerClick here, in nearby mode only.
		final List<Marker> markers = map.addMarkers(options, true);
		for (int i = 0; i < markers.size(); i++) {
			final Marker marker = markers.get(i);
			marker.setObject(provinces.get(i));
		}
	}

	private void initViews() {
		cityPicker = new CitySelectorLauncher(activity);
		regionLabel = (TextView) activity.findViewById(R.id.tv_current_city);
		bottomPanel = activity.findViewById(R.id.ll_region_bottom);
		stationCountText = (TextView) activity.findViewById(R.id.tv_station_count);
		regionCheckButton = (TextView) activity.findViewById(R.id.tv_regeion_check);
		regionZone = (RelativeLayout) activity.findViewById(R.id.rl_zone);
		// The region comes from the located city; with no location or no matching city it falls
		// back to the whole country.
		final ResultLatLonModel location = LocationManager.getInstance().getLocation();
		if (location != null) {
			region = RegionManager.getRegionByCity(location.city);
		}
		if (region == null) {
			region = RegionManager.regions.getCountry();
		}
		regionLabel.setText(region.name);
		initListeners();
	}

	private void initListeners() {
		regionZone.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void onSingleClick(View view) {
				cityPicker.show(regionZone, new RegionSelectListener() {
					@Override
					public void onRegionSelected(Region region) {
						// Picking the current region again does nothing, so there is no camera
						// move and no new query.
						if (NearbyController.this.region != null && NearbyController.this.region.id == region.id) {
							return;
						}
						selectRegion(region);
					}
				});
			}
		});

		regionCheckButton.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void onSingleClick(View view) {
				// Opens the paged station list for the current region in the shared list.
				loadStations(true);
			}
		});
	}

	private void moveCameraToStation() {
		final WLLatLonPoint stationPoint = PositionUtil.bd09_To_Gcj02(station.lat, station.lng);
		// Zooms to 12 before centering, closer than the region zoom of 9.
		map.moveCamera(CameraUpdateFactory.zoomTo(12.0F));
		map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(stationPoint.getLatitude(),
				stationPoint.getLongitude())));
	}

	/**
	 * Draws the map for the current region and filters. The country gets per-province totals. A
	 * province or city asks for page 1 with a page size of 10000, so its stations come back as one
	 * page of markers, not the pageable list.
	 */
	public final void queryStations() {
		if (RegionManager.regions.isCountry(region.id)) {
			listPresenter.loadProvinceStations(stationType, trunkLine, oilCode);
		} else {
			final HashMap<String, Object> params = new HashMap<>();
			params.put("pn", 1);
			params.put("ps", 10000);
			params.put("gasStationType", stationType);
			if (trunkLine != -1) {
				params.put("trunkLine", trunkLine);
			}
			if (StringUtil.isNotBlank(oilCode)) {
				params.put("oilCode", oilCode);
			}

			if (RegionManager.regions.isProvince(region.id)) {
				params.put("province", region.id);
			} else {
				params.put("city", region.id);
			}
			params.put("lng", microToDegree(region.lng));
			params.put("lat", microToDegree(region.lat));
			listPresenter.loadStations(params);
		}
	}

	/**
	 * @param type 0 region view; 1 list view; 2 station detail view
	 */
	public void switchPanel(int type) {
		switch (type) {
		case 1:
			bottomPanel.setVisibility(View.GONE);
			view.setStationVisibility(View.GONE);
			view.setListVisibility(View.VISIBLE);
			break;
		case 2:
			bottomPanel.setVisibility(View.GONE);
			view.setStationVisibility(View.VISIBLE);
			view.setListVisibility(View.GONE);
			break;
		default:
			bottomPanel.setVisibility(View.VISIBLE);
			view.setStationVisibility(View.GONE);
			view.setListVisibility(View.GONE);
			break;
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 3006 is the request code that openSearch uses; an extra that is not a StationInfo is
		// ignored.
		if (3006 == requestCode && Activity.RESULT_OK == resultCode) {
			Serializable data1 = data.getSerializableExtra("ChoiceGasData");
			if (data1 instanceof StationInfo) {
				StationInfo stationBean = (StationInfo) data1;
				selectStation(stationBean);
			}
		}
	}

	/**
	 * Returns to the region panel. With one marker or none on screen, for example only the
	 * selected marker that showGasInfo leaves, the region's markers are queried again.
	 */
	public void onMapClick(LatLng latLng) {
		switchPanel(0);
		List<Marker> markers = map.getMapScreenMarkers();
		if (CollectionsUtil.isEmpty(markers) || markers.size() <= 1) {
			queryStations();
		}
	}

	public void onMarkerClick(Marker marker) {
		// Looks the province up by spb.province and moves into it; other marker objects are
		// ignored here.
		if (marker.getObject() instanceof ProvinceStationBean) {
			final ProvinceStationBean spb = (ProvinceStationBean) marker.getObject();
			selectRegion(RegionManager.regions.getRegion(spb.province));
		}
	}

	/**
	 * Shared by the city picker and the province markers; the label, camera and markers all follow
	 * the new region.
	 */
	public void selectRegion(final Region region) {
		this.region = region;
		regionLabel.setText(region.name);
		moveCameraToRegion(this.region);
		queryStations();
	}

	@Override
	public void showStationPage(PageResponse<StationInfo> data) {
		// All earlier markers, province ones included, are removed before drawing; null or empty
		// data shows a count of 0.
		map.clear();
		switchPanel(0);
		if (data != null && !CollectionsUtil.isEmpty(data.datas)) {
			addStationMarkers(data.datas);
			showStationCount(data.datas.size());
		} else {
			showStationCount(0);
		}
	}

	@Override
	public void onParamsChosen(StationChoiceParams params) {
		// A null oil type clears the oil filter; any new choice queries the map again.
		stationType = params.stationType;
		trunkLine = params.trunkLine;
		oilCode = params.oilType == null ? "" : params.oilType.code;
		queryStations();
	}

	/**
	 * Fills the detail panel, opens it and zooms to the station. It then replaces all markers with
	 * one selected-icon marker that holds the station, so a later tap on it reaches
	 * GasMapMainController's StationInfo branch.
	 */
	@Override
	public void showGasInfo(StationGasInfo gasInfo) {
		String unit = activity.getString(stationType == 2
				? R.string.ticket_price
				: R.string.no_ticket_price);
		view.showStationInfo(gasInfo, unit);
		switchPanel(2);
		moveCameraToStation();
		map.clear();
		WLLatLonPoint point = PositionUtil.bd09_To_Gcj02(station.lat, station.lng);
		final MarkerOptions option = new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude()))
				.icon(BitmapDescriptorFactory.fromBitmap(
						BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_location_seleceted)));
		final Marker marker = map.addMarker(option);
		marker.setObject(station);
	}

	public void selectStation(StationInfo stationBean) {
		this.station = stationBean;
		// station must be set before the request, because showGasInfo reads it.
		listPresenter.loadStationGas(stationType, stationBean);
	}

	@Override
	public void showProvinces(List<ProvinceStationBean> data) {
		map.clear();
		switchPanel(0);
		if (CollectionsUtil.isEmpty(data)) {
			showStationCount(0);
			return;
		}
		addProvinceMarkers(data);
		// The total is the sum of gsCount; provinces with 3 and 5 stations show 8.
		int count = 0;
		for (ProvinceStationBean spb : data) {
			count += spb.gsCount;
		}
		showStationCount(count);
	}

	@Override
	public void setHasMore(boolean hasMore) {
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	/**
	 * Passes the region and filters to the search screen with coordinates converted to degrees;
	 * 3006 matches onActivityResult.
	 */
	public void openSearch() {
		SearchGasStationListActivity.start(activity,
				stationType,
				trunkLine,
				oilCode,
				region.id,
				microToDegree(region.lng),
				microToDegree(region.lat),
				3006);
	}

	public void showStationCount(int count) {
		String countText = activity.getString(R.string.station_count, region.name, count);
		final int color = activity.getResources().getColor(R.color.gs_color_AC4);
		final String skey = String.valueOf(count);
		// Colors the first occurrence of the count's digits; a count of 12 colors the characters
		// "12".
		int index = countText.indexOf(skey);
		SpannableString coloredText = SpannableUtils.setTextColor(countText, index, index + skey.length(), color);
		stationCountText.setText(coloredText);
		// With no stations the check button is hidden, so no list can be opened.
		if (count == 0) {
			regionCheckButton.setVisibility(View.GONE);
		} else {
			regionCheckButton.setVisibility(View.VISIBLE);
		}
		switchPanel(0);
	}

	/**
	 * Switches to the list panel before handing the rows to the shared list.
	 */
	@Override
	public void showStations(List<StationInfo> data) {
		switchPanel(1);
		view.showStations(data);
	}

	/**
	 * Hiding also clears every marker; GasMapMainController.setMode calls this when it enters
	 * route mode.
	 */
	public void setPanelVisible(boolean isVisible) {
		if (isVisible) {
			bottomPanel.setVisibility(View.VISIBLE);
		} else {
			bottomPanel.setVisibility(View.GONE);
			map.clear();
		}
	}

	@Override
	public void showEmptyView() {
		view.clearStations();
	}

	@Override
	public void appendStations(List<StationInfo> stations) {
		view.appendStations(stations);
	}

	/**
	 * Turns off footer paging in the shared list; loadStations turns it back on.
	 */
	@Override
	public void hideLoadMore() {
		view.disableFooterRefresh();
	}

	@Override
	public void hideLoading() {
		view.stopRefresh();
	}

	/**
	 * Called by the shared list's footer refresh.
	 */
	public void reloadStations() {
		loadStations(false);
	}

	/**
	 * Same visibility as switchPanel(2); GasMapMainController calls it when gas info arrives in
	 * nearby mode.
	 */
	public void showPanel() {
		bottomPanel.setVisibility(View.GONE);
		view.setStationVisibility(View.VISIBLE);
		view.setListVisibility(View.GONE);
	}
}
