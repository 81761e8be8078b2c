/*
 * Declares the nearby-station map screen: location, camera, address, title, marker and station
 * list callbacks.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.solnorix.plugin.gasstation.admin.station.model.PoiMarkBean;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.beltetia.wllocation.WLLocation;

import java.util.List;

/**
 * Does not extend HasActivity, so it declares its own getActivity.
 */
public interface NearbyGasMapView {
    Activity getActivity();

    void showLocation(WLLocation location);

    void moveCamera(LatLng latLng);

    void showAddress(String address);

    void showNearbyGas(List<NearbyGasInfo> gasList);

    void addMarker(LatLng latLng);

    void clearMarkers();

    void showPoiMarkers(List<PoiMarkBean> beanList);

    void showTitle(String title);

    /**
     * Separate from showNearbyGas, this method takes another list of NearbyGasInfo to append.
     */
    void appendNearbyGas(List<NearbyGasInfo> gasList);

    void hideMarkers();
}
