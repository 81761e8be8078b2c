/*
 * Keeps map polylines together with their PolylineData, keyed by polyline id. This lets a polyline
 * taken from the map be looked up to find its data, and clearPolylines removes every tracked line
 * from the map.
 */
package com.solnorix.mbmap.manager

import android.content.Context
import com.solnorix.mbmap.manager.data.PolylineData
import com.solnorix.phantom.plugin.amap.service.bean.MBPolylineOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap

/**
 * 线管理
 */
class PolylineManager(private var context: Context) : BaseMapManager() {

    private val polylines = ConcurrentHashMap<String, PolylineWrapper>()
    private val disposables = CompositeDisposable()

    /**
     * 查找polyline数据
     */
    fun findPolylineData(polyline: IMapPolyline): PolylineData? {
        // Returns null when this polyline's id was never registered here.
        return polylines[polyline.id]?.polylineData
    }

    fun clearPolylines() {
        // Removes each line from the map before clearing the map of wrappers, so no line is left
        // on the map untracked.
        polylines.values.forEach { it.polyline?.remove() }
        polylines.clear()
    }

    class PolylineWrapper(val polylineData: PolylineData,
                          val options: MBPolylineOptions,
                          var polyline: IMapPolyline? = null)
}
