package com.solnorix.mbmap.manager;

import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView;

/**
 * Base of the overlay managers: holds the map view they draw on once it is attached; null before.
 */
public abstract class BaseMapManager {
    private IMapView mapView;

    public void attachMapView(IMapView mapView) {
        this.mapView = mapView;
    }

    protected IMapView mapView() {
        return mapView;
    }
}
