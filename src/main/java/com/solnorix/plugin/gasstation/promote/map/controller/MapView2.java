package com.solnorix.plugin.gasstation.promote.map.controller;

import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;

import java.util.List;

/**
 * Ui operations contract
 */
public interface MapView2 {
	void appendStations(List<StationInfo> stations);

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	void setListVisibility(int visibility);

	void disableFooterRefresh();

	/**
	 * The label is shown with the station's prices and is worked out from the price type of the
	 * request.
	 */
	void showStationInfo(StationGasInfo stationInfo, String priceTypeLabel);

	void showStations(List<StationInfo> stations);

	void setStationVisibility(int visibility);

	void clearStations();

	void stopRefresh();

	void enableFooterRefresh();

	/** The station price panel that route mode shows after a station is picked. */
	void setRoutePanelVisibility(int visibility);

	/** The list of stations found along the route. */
	void setStationListVisibility(int visibility);

	void setStationList(List<StationInfo> stations);

	void refreshStationList();
}
