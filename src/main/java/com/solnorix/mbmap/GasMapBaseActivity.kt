/*
 * Hosts a map inside an activity. On creation it builds the subclass views, loads the map plugin,
 * then creates a map view through MapViewFactory and places it in the fl_map container. The same
 * view is handed to the marker, polyline and polygon managers, configured and started. Click,
 * camera and location listeners are attached, and onMapReady called, only after the map reports it
 * has loaded. Lifecycle calls are forwarded to the view, and the zoom and camera helpers do
 * nothing while mapView is still null.
 */
package com.solnorix.mbmap

import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import com.solnorix.mbmap.api.MapMarkerProvider
import com.solnorix.mbmap.log.MapDescriber
import com.solnorix.mbmap.log.MapLogger
import com.solnorix.mbmap.manager.MapViewFactory
import com.solnorix.mbmap.manager.MarkerManager
import com.solnorix.mbmap.manager.PolygonManager
import com.solnorix.mbmap.manager.PolylineManager
import com.solnorix.mbmap.manager.data.MarkerData
import com.solnorix.mbmap.manager.data.PolygonData
import com.solnorix.mbmap.manager.data.PolylineData
import com.solnorix.mbmap.utils.MapPluginLoader
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraPosition
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView
import com.solnorix.phantom.plugin.gasstationadmin.R
import com.solnorix.phantom.plugin.mapswitch.service.IMapSwitchService
import com.solnorix.plugin.gasstation.activity.GasBaseActivity
import com.lorvonix.lib.componentcore.ApiManager

abstract class GasMapBaseActivity : GasBaseActivity(), MapMarkerProvider {
    /**
     * Stays null if the plugin load fails, the map service is missing or the factory returns null.
     */
    var mapView: IMapView? = null
    /**
     * The activity is passed for both arguments; as MapMarkerProvider it supplies the
     * onMarkerClick2 override below.
     */
    val markerManager = MarkerManager(this, this)
    val polylineManager = PolylineManager(this)
    val polygonManager = PolygonManager(this)
    /**
     * These flags are read only in configureMap, which runs once per created view, so changing
     * them later does not reconfigure a live map.
     */
    var scaleControlsEnabled = true
    var compassEnabled = true
    var rotateGesturesEnabled = false

    /**
     * Runs before the plugin load starts, so the layout holding R.id.fl_map must be in place by
     * the time the load callback looks it up.
     */
    abstract override fun initViews()
    /**
     * Called once per map load, after the interaction listeners are attached, so overlays and
     * camera moves can be applied here.
     */
    abstract fun onMapReady()

    /**
     * Turns the plugin-load result into either the supplied success lambda or a toast followed by
     * finishing the activity.
     */
    class MapPluginLoadCallback(
        private val onLoaded: () -> Unit,
        private val activity: GasMapBaseActivity
    ) : IMapSwitchService.IMapPluginLoadCallback {
        override fun onFailure(errMsg: String) {
            Toast.makeText(activity, "地图启动失败，请重试", Toast.LENGTH_LONG).show()
            activity.finish()
        }

        override fun onSuccess() {
            val onLoaded = onLoaded
            onLoaded()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity.onCreate runs initViews and then initData on every creation, including
        // recreation, so each instance loads the plugin and builds its own map view.
    }

    private fun setupListeners() {
        mapView?.setOnCameraChangeListener(object : IMapView.OnCameraChangeListener {
            override fun onCameraChange(mbCameraPosition: MBCameraPosition) {
            }

            override fun onCameraChangeFinish(mbCameraPosition: MBCameraPosition) {
            }
        })
        mapView?.setOnMarkerClickListener(object : IMapView.OnMarkerClickListener {
            override fun onMarkerClick(marker: IMapMarker): Boolean {
                MapLogger.log("OnMarkerClickListener", MapDescriber.describe(marker))
                // The manager's boolean tells the map whether the click was consumed.
                return markerManager.onMarkerClick(marker)
            }
        })
        mapView?.setOnPolylineClickListener(object : IMapView.OnPolylineClickListener {
            override fun onPolylineClick(polyline: IMapPolyline) {
                MapLogger.log("OnPolylineClickListener")
                // Polylines the manager does not track yield null data, so overrides must accept a
                // missing PolylineData.
                onPolylineClick2(polyline, polylineManager.findPolylineData(polyline))
                return
            }
        })
        mapView?.setOnMapClickListener(object : IMapView.OnMapClickListener {
            override fun onMapClick(mbLatLng: MBLatLng) {
                MapLogger.log("OnMapClickListener = " + MapDescriber.describe(mbLatLng))
                // Polygon clicks are detected by hit-testing the tapped point through the manager;
                // a hit goes to onPolygonClick and skips onMapBlankClick.
                val id = polygonManager.findPolygonIdAt(mbLatLng)
                val polygon = polygonManager.findPolygon(id)
                if (polygon != null) {
                    onPolygonClick(polygon, polygonManager.findPolygonData(id))
                    return
                }
                onMapBlankClick(mbLatLng)
                return
            }
        })
        mapView?.setOnMapLongClickListener(object : IMapView.OnMapLongClickListener {
            override fun onMapLongClick(mbLatLng: MBLatLng) {
                MapLogger.log("OnMapLongClickListener = " + MapDescriber.describe(mbLatLng))
                onMapLongClick2(mbLatLng)
                return
            }
        })
        mapView?.setOnMyLocationChangeListener(object : IMapView.OnMyLocationChangeListener {
            override fun onMyLocationChange(location: Location) {
                // Non-positive coordinates are reported as an unknown location
                if (location.latitude > 0.0 && location.longitude > 0.0) {
                    onLocationChanged(MBLatLng(location.latitude, location.longitude))
                    return
                }
                onLocationChanged(null)
                return
            }
        })
    }

    /**
     * Runs after the view is added to the container and before mapView.onCreate; subclasses can
     * override it to change these defaults.
     */
    open fun configureMap(map: IMapView) {
        map.setGestureScaleByMapCenter(true)
        map.setZoomControlsEnabled(false)
        map.setMyLocationButtonEnabled(false)
        map.setTrafficEnabled(false)
        map.setMyLocationEnabled(false)
        map.setScaleControlsEnabled(scaleControlsEnabled)
        map.setCompassEnabled(compassEnabled)
        map.setRotateGesturesEnabled(rotateGesturesEnabled)
        map.setTiltGesturesEnabled(false)
        map.setZoomGesturesEnabled(true)
        map.setScrollGesturesEnabled(true)
    }

    open fun onPolygonClick(mbLatLng: IMapPolygon, polygonData: PolygonData?) {
    }

    open fun onPolylineClick2(mbLatLng: IMapPolyline, polylineData: PolylineData?) {
    }

    open fun onMapLongClick2(mbLatLng: MBLatLng) {
    }

    open fun onMapBlankClick(mbLatLng: MBLatLng) {
    }

    open fun onLocationChanged(mbLatlng: MBLatLng?) {
    }

    /**
     * The view is detached from fl_map before it is destroyed; if the map was never created,
     * nothing happens here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.let {
            val iMapView = it
            findViewById<ViewGroup>(R.id.fl_map)?.removeView(iMapView.getMapView())
            iMapView.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    // Loads the map plugin, then places the map view into R.id.fl_map
    override fun initData() {
        MapPluginLoader.getInstance().loadMapPlugin(MapPluginLoadCallback(fun() {
            // Even after a successful plugin load, a missing IMapService takes the same
            // toast-and-finish path as a load failure.
            if (ApiManager.getImpl(IMapService::class.java) == null) {
                Toast.makeText(this, "地图启动失败，请重试", Toast.LENGTH_LONG).show()
                finish()
                return
            }
            // A null factory result leaves mapView unset with no message, so the screen stays
            // without a map.
            val mapView = MapViewFactory.createMapView(this)
            if (mapView != null) {
                this.mapView = mapView
                markerManager.attachMapView(mapView)
                polygonManager.attachMapView(mapView)
                polylineManager.attachMapView(mapView)
                val container = findViewById<ViewGroup>(R.id.fl_map)
                if (container != null) {
                    container.addView(mapView.getMapView())
                    configureMap(mapView)
                    // The load listener is registered before mapView.onCreate, and only its
                    // callback attaches the interaction listeners.
                    mapView.setOnMapLoadedListener(object : IMapView.OnMapLoadedListener {
                        override fun onMapLoaded() {
                            setupListeners()
                            this@GasMapBaseActivity.onMapReady()
                        }
                    })
                    // A null bundle means the map view never restores saved state.
                    mapView.onCreate(null as Bundle?)
                    return
                }
                // Reached when fl_map is missing: the view is already stored and attached to the
                // managers but is never shown, configured or started.
                Toast.makeText(this, "没有找到id为 fl_map 的ViewGroup", Toast.LENGTH_LONG).show()
            }
        }, this))
    }

    /**
     * Returning false leaves marker clicks unhandled here; subclasses override this to react to
     * them.
     */
    override fun onMarkerClick(iMapMarker: IMapMarker, markerData: MarkerData): Boolean {
        return false
    }

    /**
     * Removes every overlay type through its manager, leaving the map view itself in place.
     */
    fun clearOverlays() {
        markerManager.clearMarkers()
        polylineManager.clearPolylines()
        polygonManager.clearPolygons()
    }

    fun zoomIn() {
        mapView?.zoomIn(true)
    }

    fun zoomOut() {
        mapView?.zoomOut(true)
    }

    fun setZoomLevel(zoomLevel: Float) {
        // Passes false where zoomIn and zoomOut pass true.
        mapView?.setZoom(zoomLevel, false)
    }

    /**
     * The nullable update is forwarded unchanged to the map view.
     */
    fun moveCamera(mbCameraUpdate: MBCameraUpdate?) {
        mapView?.moveCamera(mbCameraUpdate)
    }

    fun setInfoWindowAdapter(adapter: IMapView.InfoWindowAdapter) {
        mapView?.setInfoWindowAdapter(adapter)
    }
}
