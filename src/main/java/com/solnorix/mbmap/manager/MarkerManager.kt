/*
 * Wraps each MarkerData with its generated options, places it on the map view when one is
 * available, and registers it under the id the map gives the new marker. The data is also attached
 * to the marker itself, so a click on that marker can be traced back to its MarkerData and passed
 * on to the MapMarkerProvider. clearMarkers removes every registered marker from the map and
 * empties the registry.
 */
package com.solnorix.mbmap.manager

import android.content.Context
import com.solnorix.mbmap.api.MapMarkerProvider
import com.solnorix.mbmap.manager.data.MarkerData
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker
import java.util.concurrent.ConcurrentHashMap

/**
 * marker管理工具
 */
class MarkerManager(private val context: Context, private val clickListener: MapMarkerProvider) :
        BaseMapManager() {

    /**
     * Keyed by the map-assigned marker id, so only markers that were actually added to a map view
     * are tracked here.
     */
    private val markers = ConcurrentHashMap<String, MarkerWrapper>()

    /**
     * 添加marker
     */
    fun addMarker(markerData: MarkerData): MarkerWrapper {
        val view = mapView()
        val options = markerData.toMarkerOptions()
        val wrapper = MarkerWrapper(markerData, options)

        // With no map view, or if the view returns no marker, the wrapper is still returned with a
        // null marker and is never registered, so clearMarkers cannot remove it.
        if (view != null) {
            val marker = view.addMarker(wrapper.options, context)

            if (marker != null) {
                // onMarkerClick reads this attached object back to find the data for the clicked
                // marker.
                marker.`object` = wrapper.data
                marker.setTitle(markerData.title)
                wrapper.marker = marker

                markers[marker.id] = wrapper
            }
        }

        return wrapper
    }

    /**
     * 添加marker
     */
    fun addMarkers(markerData: List<MarkerData>?) {
        if (markerData == null || markerData.isEmpty()) return
        markerData.forEach { addMarker(it) }
    }

    /**
     * 响应marker点击事件，判断 marker 携带的数据是否为 MarkerData，如果是，回调出去
     */
    fun onMarkerClick(marker: IMapMarker): Boolean {
        val `object` = marker.`object`
        // Markers whose attached object is not a MarkerData return false without calling the
        // listener.
        if (`object` is MarkerData) {
            return clickListener.onMarkerClick(marker, `object`)
        }
        return false
    }

    fun clearMarkers() {
        markers.values.forEach { it.marker?.remove() }
        markers.clear()
    }

    class MarkerWrapper(
            val data: MarkerData,
            val options: MBMarkerOptions,
            var marker: IMapMarker? = null)
}
