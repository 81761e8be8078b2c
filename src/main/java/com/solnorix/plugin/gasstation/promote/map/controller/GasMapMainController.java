/*
 * Mediates between the map, the shared station list and detail panel, and two mode controllers:
 * nearby (mode 0) and route (mode 1). It acts as the MapView2 for both controllers, so their list
 * and panel updates land here, and as the StationGasView for its own StationGasPresenter. Map
 * clicks, marker clicks, switch clicks and activity results go to whichever controller matches the
 * current mode. A station picked from a marker or a list row sets priceType and the marker to
 * highlight, then asks the presenter for gas prices. showGasInfo then fills the detail panel, may
 * center the camera and highlights that marker.
 */
package com.solnorix.plugin.gasstation.promote.map.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.adapter.StationInfoAdapter;
import com.solnorix.plugin.gasstation.promote.map.bean.ProvinceStationBean;
import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.widget.GasMapParamsChoiceController;
import com.solnorix.plugin.gasstation.promote.map.presenter.StationGasPresenter;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for dealing main logic, acts like a mediator.
 */
public class GasMapMainController implements MapView2, StationGasPresenter.StationGasView {
	protected final Activity activity;
	private final AMap aMap;
	private final NearbyController nearbyController;
	private final RouteModelViewController routeController;
	private final GasMapParamsChoiceController panelSwitcher;
	/**
	 * Scroll container of the station detail panel; showStationInfo resizes it by the number of
	 * gas rows.
	 */
	private final ScrollView stationInfoView;
	private final LinearLayout stationInfoContainer;
	/**
	 * Backs stationListView; showStations replaces its rows, appendStations extends them and
	 * clearStations empties them.
	 */
	private final StationInfoAdapter stationAdapter;
	private final SwipeMenuListView stationListView;
	// 0: nearby (province) mode, 1: route mode
	private int mode = 0;
	/**
	 * Loads gas prices for a station picked in either mode; its answer arrives in showGasInfo.
	 */
	private final StationGasPresenter stationDetailPresenter;
	/**
	 * Set by selectStation and cleared by onMarkerClick; tells showGasInfo whether to center the
	 * camera on selectedStation.
	 */
	private boolean moveToStation = false;
	/**
	 * Last station picked from the list; moveCameraToStation reads it, so it must be set before
	 * moveToStation is true.
	 */
	private StationInfo selectedStation;
	// 2 selects the ticket price label
	private int priceType = 2;

	/**
	 * The views are assigned before the mode controllers are built, because the controllers get
	 * this object as their view and NearbyController starts a station query in its own
	 * constructor.
	 */
	public GasMapMainController(Activity activity, AMap aMap) {
		this.activity = activity;
		this.aMap = aMap;
		this.panelSwitcher = new GasMapParamsChoiceController(activity);
		this.stationInfoView = (ScrollView) activity.findViewById(R.id.sv_station_info);
		this.stationInfoContainer = (LinearLayout) activity.findViewById(R.id.ll_station_info);
		this.stationListView = (SwipeMenuListView) activity.findViewById(R.id.map_list_view);
		this.stationAdapter = new StationInfoAdapter(activity, new ArrayList<>());

		nearbyController = new NearbyController(activity, aMap, this);
		routeController = new RouteModelViewController(activity, aMap, this);
		stationDetailPresenter = new StationGasPresenter(this);
		initListeners();
	}

	private void initListeners() {
		stationListView.setAdapter(stationAdapter);
		stationListView.setFooterNoMoreDataString(activity.getString(R.string.no_more_data));
		stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows are StationInfo items from stationAdapter, and they go through the same
				// selectStation path as any other list pick.
				StationInfo item = (StationInfo) parent.getAdapter().getItem(position);
				selectStation(item);
			}
		});
		stationListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
			@Override
			public void onFooterRefresh() {
				// The list footer pages the nearby query; the route's list turns it off (setStationList).
				nearbyController.reloadStations();
			}
		});
	}

	private void moveCameraToStation() {
		// Stored station coordinates go through PositionUtil.bd09_To_Gcj02 before the map gets
		// them, as everywhere in this code; the zoom level is left unchanged.
		WLLatLonPoint stationPoint = PositionUtil.bd09_To_Gcj02(selectedStation.lat,
				selectedStation.lng);
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(stationPoint.getLatitude(),
				stationPoint.getLongitude())));
	}

	@Override
	public void clearStations() {
		stationAdapter.clear();
	}

	@Override
	public void setStationVisibility(int visibility) {
		stationInfoView.setVisibility(visibility);
	}

	/**
	 * Both controllers receive every result and each filters by request code; NearbyController
	 * acts only on 3006 with RESULT_OK.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		routeController.onLocationPicked(requestCode, resultCode, data);
		nearbyController.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Opens the filter choice panel for the active mode; the third argument is true only in nearby
	 * mode.
	 */
	public void onSwitchClick(View vClicked) {
		if (mode == 1) {
			panelSwitcher.showChoicePanel(vClicked, routeController, false);
		} else {
			panelSwitcher.showChoicePanel(vClicked, nearbyController, true);
		}
	}

	public void onMapClick(LatLng latLng) {
		// The highlight is removed first, so a map click returns the last selected marker to the
		// default icon.
		clearHighlight();

		if (mode == 1) {
			routeController.onMapClicked(latLng);
		} else {
			nearbyController.onMapClick(latLng);
		}
	}

	/**
	 * priceType is read from the active controller before the request, so showGasInfo labels
	 * prices with the type that was requested. In nearby mode a province marker changes the
	 * region; a StationInfo marker in either mode loads gas prices and is kept for highlighting,
	 * but the camera is not moved. Markers that hold other objects are ignored.
	 */
	public void onMarkerClick(Marker marker) {
		moveToStation = false;
		clickedMarker = marker;
		priceType = mode == 0 ? nearbyController.getStationType()
				: routeController.getRouteModeId();

		if (mode == 0 && marker.getObject() instanceof ProvinceStationBean) {
			nearbyController.onMarkerClick(marker);
		} else if (marker.getObject() instanceof StationInfo) {
			final StationInfo stationBean = (StationInfo) marker.getObject();
			stationDetailPresenter.loadStationGas(priceType, stationBean);
		}
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	/**
	 * Presenter callback for both marker and list picks. priceType 2 gives the ticket price label
	 * and any other value the non-ticket label; the active controller then swaps its panels so the
	 * detail view shows.
	 */
	@Override
	public void showGasInfo(StationGasInfo stationGasInfo) {
		String priceTypeLabel = activity.getString(priceType == 2
				? R.string.ticket_price
				: R.string.no_ticket_price);
		showStationInfo(stationGasInfo, priceTypeLabel);
		if (mode == 0) {
			nearbyController.showPanel();
		} else {
			routeController.showStationList();
		}
		if (moveToStation) {
			moveCameraToStation();
		}
		// Each list selection clears clickedMarker first, so a selection with no matching marker
		// highlights nothing.
		if (clickedMarker != null) {
			highlightMarker(clickedMarker);
		}
	}

	/**
	 * Marker of the current detail request: onMarkerClick sets it, and selectStation clears it or
	 * sets it to the matching on-screen marker.
	 */
	private Marker clickedMarker;
	/**
	 * The one marker that now shows the selected icon; clearHighlight gives it back the default
	 * icon.
	 */
	private Marker highlightedMarker;

	/** Drops any highlight by putting back the default location icon. */
	private void clearHighlight() {
		// Does nothing when no marker is highlighted, so callers call it unconditionally.
		if (highlightedMarker != null) {
			highlightedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
					BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_location)));
			highlightedMarker = null;
		}
	}

	/**
	 * Only one marker carries the selected icon at a time, because the previous one is reset
	 * before the new one is marked.
	 */
	private void highlightMarker(Marker marker) {
		clearHighlight();
		marker.setIcon(BitmapDescriptorFactory.fromBitmap(
				BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_location_seleceted)));
		highlightedMarker = marker;
	}

	/**
	 * Rebuilds the detail panel. The first two children of stationInfoContainer are kept and
	 * everything after them, added by an earlier call, is removed, so the container needs at least
	 * two children.
	 */
	@Override
	public void showStationInfo(StationGasInfo stationInfo, String priceTypeLabel) {
		stationInfoContainer.removeViews(2, stationInfoContainer.getChildCount() - 2);

		TextView tvName = (TextView) stationInfoContainer.findViewById(R.id.tv_station_name);
		TextView tvAddress = (TextView) stationInfoContainer.findViewById(R.id.tv_station_address);
		tvName.setText(stationInfo.gasStationName);
		tvAddress.setText(stationInfo.stationAddress);

		// With no gas rows the panel wraps the name and address, and no dividers are added.
		if (CollectionsUtil.isEmpty(stationInfo.gasList)) {
			final ViewGroup.LayoutParams layoutParams = stationInfoView.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			stationInfoView.setLayoutParams(layoutParams);
			return;
		} else if (stationInfo.gasList.size() < 3) {
			// One or two rows: the height is dimen_80 plus one spacing_x_huge per row; two rows
			// give dimen_80 + 2 × spacing_x_huge.
			final ViewGroup.LayoutParams layoutParams = stationInfoView.getLayoutParams();
			layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_80)
					+ stationInfo.gasList.size()
					* activity.getResources().getDimensionPixelSize(R.dimen.spacing_x_huge);
			stationInfoView.setLayoutParams(layoutParams);
		} else {
			// Three or more rows get the fixed dimen_215 height and scroll inside stationInfoView.
			final ViewGroup.LayoutParams layoutParams = stationInfoView.getLayoutParams();
			layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_215);
			stationInfoView.setLayoutParams(layoutParams);
		}
		// A divider goes before the first row and after every row, so n rows add 2n + 1 views; 3
		// rows add 7.
		View divider;
		divider = new View(activity);
		divider.setBackgroundColor(activity.getResources().getColor(R.color.gs_color_AC2));
		stationInfoContainer.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				activity.getResources().getDimensionPixelSize(R.dimen.height_divider)));
		for (StationGasInfo.GasInfo gasInfo : stationInfo.gasList) {
			final View itemView = LayoutInflater.from(activity).inflate(R.layout.item_map_gas_info, null);
			final TextView tvGasName = (TextView) itemView.findViewById(R.id.tv_gas_name);
			final TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
			final TextView tvSalePrice = (TextView) itemView.findViewById(R.id.tv_sale_price);
			tvGasName.setText(gasInfo.oilName);
			tvSalePrice.setText(activity.getString(R.string.sale_price, gasInfo.showSalePrice));
			// An empty price string leaves tvPrice with its inflated text.
			if (StringUtil.isNotEmpty(gasInfo.showPriceString)) {
				// The text is colored from the first yuan unit to the end; with no unit the plain
				// string is shown. If the unit starts at index 4 of a 6-character string,
				// characters 4 and 5 are colored.
				int index = gasInfo.showPriceString.indexOf(activity.getString(R.string.gas_label_unit_yuan));

				tvPrice.setText(index == -1 ? gasInfo.showPriceString : SpannableUtils.setTextColor(gasInfo.showPriceString,
						index,
						gasInfo.showPriceString.length(),
						activity.getResources().getColor(R.color.gs_color_MC2)));
			}
			stationInfoContainer.addView(itemView);
			divider = new View(activity);
			divider.setBackgroundColor(activity.getResources().getColor(R.color.gs_color_AC2));
			stationInfoContainer.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					activity.getResources().getDimensionPixelSize(R.dimen.height_divider)));
		}
	}

	/**
	 * Handles a pick from the station list. The on-screen StationInfo marker with the same
	 * gasStationId becomes clickedMarker, and moveToStation makes showGasInfo center the camera on
	 * the station.
	 */
	public void selectStation(StationInfo stationBean) {
		selectedStation = stationBean;
		clickedMarker = null;
		clearHighlight();
		// Only markers currently on screen are searched, so an off-screen station leaves
		// clickedMarker empty.
		for (Marker item : aMap.getMapScreenMarkers()) {
			if (!(item.getObject() instanceof StationInfo)) {
				continue;
			}
			StationInfo obj = (StationInfo) item.getObject();
			if (obj != null && obj.gasStationId == stationBean.gasStationId) {
				clickedMarker = item;
				break;
			}
		}
		priceType = mode == 0 ? nearbyController.getStationType()
				: routeController.getRouteModeId();
		stationDetailPresenter.loadStationGas(priceType, selectedStation);
		moveToStation = true;
	}

	/**
	 * Replaces the list. Up to 3 rows wrap their content and more rows get the fixed dimen_360
	 * height, so 3 rows wrap and 4 rows take dimen_360.
	 */
	@Override
	public void showStations(List<StationInfo> data) {
		stationAdapter.setData(data);
		final ViewGroup.LayoutParams layoutParams = stationListView.getLayoutParams();
		if (data.size() <= 3) {
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_360);
		}
		stationListView.setLayoutParams(layoutParams);
	}

	@Override
	public void disableFooterRefresh() {
		stationListView.setRefreshFooterEnable(false);
	}

	@Override
	public void setListVisibility(int visibility) {
		stationListView.setVisibility(visibility);
	}

	/**
	 * A height of 0 or below means WRAP_CONTENT (-2) or MATCH_PARENT (-1). It becomes the fixed
	 * dimen_360, so a list first shown with 3 rows gets a fixed height on its first append.
	 */
	@Override
	public void appendStations(List<StationInfo> stations) {
		final ViewGroup.LayoutParams layoutParams = stationListView.getLayoutParams();
		if (layoutParams.height <= 0) {
			layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_360);
			stationListView.setLayoutParams(layoutParams);
		}
		stationAdapter.appendData(stations);
	}

	/**
	 * Stops both the header and the footer spinners, whichever one is running.
	 */
	@Override
	public void stopRefresh() {
		stationListView.stopHeaderRefresh();
		stationListView.stopFooterRefresh();
	}

	/**
	 * Switches the mode and resets the choice panel. Route mode resets the route and hides the
	 * nearby panel, which also clears the map; nearby mode hides the route views, shows the region
	 * panel and queries stations again.
	 */
	public void setMode(int mode) {
		this.mode = mode;
		panelSwitcher.reset();
		if (this.mode == 1) {
			routeController.resetRoute();
			nearbyController.setPanelVisible(false);
		} else if (this.mode == 0) {
			routeController.hideRouteViews();
			nearbyController.setPanelVisible(true);
			nearbyController.queryStations();
		}
	}

	@Override
	public void enableFooterRefresh() {
		stationListView.setRefreshFooterEnable(true);
	}

	/**
	 * Opens the station search screen with the nearby filters; the result comes back through
	 * onActivityResult with request code 3006.
	 */
	public void reload() {
		nearbyController.openSearch();
	}

	/**
	 * Route mode's detail panel is the same stationInfoView that nearby mode uses.
	 */
	@Override
	public void setRoutePanelVisibility(int visibility) {
		setStationVisibility(visibility);
	}

	@Override
	public void setStationListVisibility(int visibility) {
		setListVisibility(visibility);
	}

	/**
	 * Route results cannot be paged, so the footer is disabled before they are shown.
	 */
	@Override
	public void setStationList(List<StationInfo> stations) {
		disableFooterRefresh();
		showStations(stations);
	}

	/**
	 * Redraws the current rows without replacing stationAdapter's data.
	 */
	@Override
	public void refreshStationList() {
		stationAdapter.notifyDataSetChanged();
	}
}
