/*
 * Base activity that shows a map from a plugin inside the layout's fl_map container and gives
 * subclasses marker, polyline, polygon and camera operations. BaseActivity.onCreate runs
 * the subclass's initView and then initData, which asks the plugin loader for the map plugin. Only when loading
 * succeeds does the deferred closure find IMapService, create the map view, attach the three
 * overlay managers, add the view, configure it and start its lifecycle. Event listeners are
 * installed only after the map reports it has loaded, and onMapReady runs after that. onDestroy
 * clears overlays before it destroys the view.
 */
package com.solnorix.mbmap

import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import com.solnorix.mbmap.api.MapMarkerProvider
import com.solnorix.mbmap.api.MapOperations
import com.solnorix.mbmap.log.MapDescriber
import com.solnorix.mbmap.log.MapLogger
import com.solnorix.mbmap.manager.MapViewFactory
import com.solnorix.mbmap.manager.MarkerManager
import com.solnorix.mbmap.manager.PolygonManager
import com.solnorix.mbmap.manager.PolylineManager
import com.solnorix.mbmap.manager.data.MarkerData
import com.solnorix.mbmap.manager.data.PolygonData
import com.solnorix.mbmap.utils.MapPluginLoader
import com.solnorix.phantom.plugin.amap.service.bean.MBCameraUpdate
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapService
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapView
import com.solnorix.phantom.plugin.gasstationadmin.R
import com.solnorix.plugincommons.app.BaseActivity
import com.lorvonix.lib.componentcore.ApiManager
import java.util.concurrent.ConcurrentHashMap

abstract class MapBaseActivity : BaseActivity(),MapOperations,MapMarkerProvider {
    var mapView: IMapView? = null
    private var mapTouchListener: IMapView.OnMapTouchListener? = null
    private var polylineClickListener: IMapView.OnPolylineClickListener? = null
    /**
     * Exposed as a plain field for Java callers; the activity is passed as both constructor
     * arguments.
     */
    @JvmField
    val markerManager = MarkerManager(this, this)
    val polylineManager = PolylineManager(this)
    val polygonManager = PolygonManager(this)

    /**
     * configureMap reads these once during setup, so a subclass must supply its value by then;
     * changing it later does not reach the map.
     */
    open var scaleControlsEnabled = true
    open var compassEnabled = true
    open var rotateGesturesEnabled = false
    /**
     * Holds polylines added through addPolyline, keyed by their id, so releaseResources can remove
     * them; a repeated id replaces the earlier entry.
     */
    private val polylines = ConcurrentHashMap<String, IMapPolyline>()

    abstract override fun initView()
    abstract fun onMapReady()

    /**
     * initView runs first and synchronously, so the layout holding fl_map exists before the plugin
     * callback later looks it up.
     */
    override fun initData() {
        val postMapServiceStarted = fun () {
            // 通过 Service获取地图服务
            val mapService = ApiManager.getImpl(IMapService::class.java)
            // Without the service the page cannot show a map, so the user is told to retry and the
            // activity closes.
            if (mapService == null) {
                Toast.makeText(this, "地图启动失败，请重试", Toast.LENGTH_LONG).show()
                finish()
                return
            }

            // 获取地图 View
            val mapView = MapViewFactory.createMapView(this)
            // If no view is created, nothing further happens: there is no toast, and the activity
            // stays open without a map.
            if (mapView != null) {
                this.mapView = mapView
                markerManager.attachMapView(mapView)
                polygonManager.attachMapView(mapView)
                polylineManager.attachMapView(mapView)

                // 将地图 View 添加到 ViewGroup 中
                val flMap = findViewById<ViewGroup>(R.id.fl_map)
                // The managers are already attached even when this container is missing; in that
                // case only the toast below is shown.
                if (flMap != null) {
                    flMap.addView(mapView.getMapView())

                    // 配置地图具体操作层级之类的
                    configureMap(mapView)

                    // 设置地图加载完成事件
                    mapView.setOnMapLoadedListener(object : IMapView.OnMapLoadedListener {
                        // Listeners are set here rather than at creation, so clicks and touches
                        // before loading reach no handler; onMapReady follows, so subclasses can
                        // rely on the listeners being in place.
                        override fun onMapLoaded() {
                            setupMapListeners()
                            onMapReady()
                        }
                    })

                    // 启动生命周期
                    mapView.onCreate(null)
                    // Returning skips the missing-container toast; the map view's onCreate
                    // received null rather than the activity's saved state.
                    return
                }

                // id 不存在的提示
                Toast.makeText(this, "没有找到id为 fl_map 的ViewGroup", Toast.LENGTH_LONG).show()
            }
        }
        // The closure above runs only when the plugin loads; on failure PluginLoadCallback closes
        // the activity.
        MapPluginLoader.getInstance().loadMapPlugin(PluginLoadCallback(postMapServiceStarted, this))
    }

    /**
     * Open so subclasses can change these defaults; it runs before the view's onCreate, and an
     * override that does not call super drops all of these settings.
     */
    open fun configureMap(map: IMapView) {
        // 地图相关的设置
        map.setGestureScaleByMapCenter(true)
        map.setZoomControlsEnabled(false)  /*默认不显示缩放按钮*/
        map.setMyLocationButtonEnabled(false)      /*默认不显示定位按钮 */
        map.setTrafficEnabled(false)         /*默认不显示实时交通 */
        map.setMyLocationEnabled(false)      /*默认不开启定位图层 */

        /*设置控制组件显示隐藏*/
        map.setScaleControlsEnabled(scaleControlsEnabled)
        map.setCompassEnabled(compassEnabled)

        /*设置地图手势*/
        map.setRotateGesturesEnabled(rotateGesturesEnabled)
        map.setTiltGesturesEnabled(false)
        map.setZoomGesturesEnabled(true)
        map.setScrollGesturesEnabled(true)
    }

    /**
     * Each wrapper reads the activity's current listener slots when an event arrives, so
     * setMapTouchListener and setPolylineClickListener take effect even if they are called after
     * loading.
     */
    private fun setupMapListeners() {
        /*地图状态改变监听*/
        mapView?.setOnCameraChangeListener(CameraChangeListener())

        /*添加地图图钉的点击监听事件*/
        mapView?.setOnMarkerClickListener(object : IMapView.OnMarkerClickListener{
            override fun onMarkerClick(marker: IMapMarker): Boolean {
                MapLogger.log("OnMarkerClickListener", MapDescriber.describe(marker))
                return markerManager.onMarkerClick(marker)
            }
        })

        /*折线的点击监听事件*/
        mapView?.setOnPolylineClickListener(object : IMapView.OnPolylineClickListener {
            override fun onPolylineClick(polyline: IMapPolyline?) {
                MapLogger.log("OnPolylineClickListener")
                polylineClickListener?.onPolylineClick(polyline)
            }
        })

        /*地图的点击监听事件*/
        mapView?.setOnMapClickListener(object : IMapView.OnMapClickListener {
            override fun onMapClick(latLng: MBLatLng) {
                MapLogger.log("OnMapClickListener = ${MapDescriber.describe(latLng)}")
                // A polygon under the tapped point takes precedence: onPolygonClick receives it
                // with its data, which may be null, and onMapClick2 runs only when no polygon is
                // found.
                polygonManager.let { manager ->
                    val polygonId = manager.findPolygonIdAt(latLng)
                    val mapPolygon = manager.findPolygon(polygonId)
                    if (mapPolygon != null) {
                        onPolygonClick(mapPolygon, manager.findPolygonData(polygonId))
                    } else {
                        onMapClick2(latLng)
                    }
                }
            }
        })

        /*地图长按 */
        mapView?.setOnMapLongClickListener(object : IMapView.OnMapLongClickListener {
            override fun onMapLongClick(latLng: MBLatLng) {
                MapLogger.log("OnMapLongClickListener = ${MapDescriber.describe(latLng)}")
                onMapLongClick3(latLng)
            }
        })

        /*位置改变的监听 */
        mapView?.setOnMyLocationChangeListener(object : IMapView.OnMyLocationChangeListener {
            override fun onMyLocationChange(location: Location) {
                // Only a strictly positive latitude and longitude count as a fix; for example
                // (0.0, 116.4), or a point such as (-33.9, 151.2), is reported as null.
                if (location.latitude > 0 && location.longitude > 0) {
                    onLocationChanged(MBLatLng(location.latitude, location.longitude))
                } else {
                    onLocationChanged(null)
                }
            }
        })

        /*地图 touch 事件监听*/
        mapView?.setOnMapTouchListener(object : IMapView.OnMapTouchListener {
            // Touches are forwarded only while a listener is set; a null slot drops them.
            override fun onTouch(motionEvent: MotionEvent?) {
                mapTouchListener?.onTouch(motionEvent)
            }
        })
    }

    override fun getMapScreenMarkers() = mapView?.getMapScreenMarkers()
    override fun getMarkerManager() = this.markerManager
    override fun onMarkerClick(mapMarker: IMapMarker, data: MarkerData): Boolean {
        return false
    }

    /**
     * A null result, including when the map view does not exist yet, is not tracked and null is
     * returned.
     */
    override fun addPolyline(options: MBPolylineOptions): IMapPolyline? {
        val mapPolyline = mapView?.addPolyline(options)
        if (mapPolyline != null) {
            polylines[mapPolyline.id] = mapPolyline
            return mapPolyline
        }
        return null
    }

    override fun setPolylineClickListener(listener: IMapView.OnPolylineClickListener?) {
        this.polylineClickListener = listener
    }

    override fun setInfoWindowAdapter(adapter: IMapView.InfoWindowAdapter) {
        this.mapView?.setInfoWindowAdapter(adapter)
    }

    override fun setZoom(zoom: Float) {
        this.mapView?.setZoom(zoom, false)
    }

    override fun setMapTouchListener(listener: IMapView.OnMapTouchListener?) {
        this.mapTouchListener = listener
    }

    /**
     * A null list does nothing; a single point only moves the camera target; any other size, zero
     * included, is passed with the padding to newLatLngBoundsRect.
     */
    override fun zoomToBounds(padding: Int, mapLatLngs: List<MBLatLng>?) {
        if (mapLatLngs != null) {
            if (mapLatLngs.size == 1) {
                moveCamera(MBCameraUpdate.build().setTarget(mapLatLngs[0]))
            } else {
                mapView?.newLatLngBoundsRect(padding, mapLatLngs)
            }
        }
    }

    override fun moveCamera(cameraUpdate: MBCameraUpdate) {
        mapView?.moveCamera(cameraUpdate)
    }

    override fun zoomIn() {
        this.mapView?.zoomIn(true)
    }

    override fun zoomOut() {
        this.mapView?.zoomOut(true)
    }

    /**
     * Overlays held by the managers are cleared first, then the polylines tracked here are removed
     * from the map and forgotten; the map view itself stays alive.
     */
    override fun releaseResources() {
        this.markerManager.clearMarkers()
        this.polylineManager.clearPolylines()
        this.polygonManager.clearPolygons()

        this.polylines.values.forEach { it?.remove() }
        this.polylines.clear()
    }


    /**
     * Empty hooks for subclasses, called from the listeners set in setupMapListeners.
     */
    open fun onMapClick2(mbLatLng: MBLatLng) {}
    open fun onMapLongClick3(mbLatLng: MBLatLng) {}
    open fun onPolygonClick(polygon: IMapPolygon, polygonData: PolygonData?) {}
    open fun onLocationChanged(latLng: MBLatLng?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Pause and resume reach the map only once mapView is set, so a pause before the plugin loads
     * is not passed to the map.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Overlays are released while the map view still exists; the view is then detached from fl_map
     * before its own onDestroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        mapView?.let {
            findViewById<ViewGroup?>(R.id.fl_map)?.removeView(it.getMapView())
            it.onDestroy()
        }
    }

}
