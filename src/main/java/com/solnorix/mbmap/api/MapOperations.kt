/*
 * Contract a map screen exposes to its subclasses: reading its markers and marker manager, drawing
 * polylines, hooks for polyline clicks, info windows and touches, camera and zoom control, and
 * releasing resources.
 */
package com.solnorix.mbmap.api

import com.solnorix.mbmap.manager.MarkerManager
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView

/**
 * What a map screen offers its subclasses: its markers and overlays, listeners and the camera.
 */
interface MapOperations {
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getMapScreenMarkers(): List<IMapMarker>?
    fun getMarkerManager(): MarkerManager
    /**
     * The result may be null, so check it before using the line.
     */
    fun addPolyline(options: MBPolylineOptions): IMapPolyline?
    fun setPolylineClickListener(listener: IMapView.OnPolylineClickListener?)
    fun setInfoWindowAdapter(adapter: IMapView.InfoWindowAdapter)
    fun setZoom(zoom: Float)
    fun setMapTouchListener(listener: IMapView.OnMapTouchListener?)
    /**
     * Fits the camera to the given points with the given padding; the list may be null.
     */
    fun zoomToBounds(padding: Int, mapLatLngs: List<MBLatLng>?)
    fun moveCamera(cameraUpdate: MBCameraUpdate)
    fun zoomIn()
    fun zoomOut()
    fun releaseResources()
}
