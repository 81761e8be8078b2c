/*
 * Keeps map polygons with their PolygonData in a registry keyed by tag, for lookup by tag and for
 * removal from the map. findPolygonIdAt tests a point against the points of every registered
 * polygon with a crossing-count test. Where several polygons contain the point, it returns the id
 * of the one with the highest priority.
 */
package com.solnorix.mbmap.manager

import android.content.Context
import com.solnorix.mbmap.manager.data.PolygonData
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBPolygonOptions
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 多边形管理器
 */
class PolygonManager(private var context: Context) :
        BaseMapManager() {

    private val disposables = CompositeDisposable()
    private val polygons = ConcurrentHashMap<String, PolygonWrapper>()

    /**
     * 判断一个点是否在多边形内
     */
    private fun isPointInPolygon(latLng: MBLatLng, points: List<MBLatLng>): Boolean {
        // Counts how many polygon edges cross the point's longitude at a latitude above the point;
        // an odd count means the point is inside, and an empty point list gives 0, so false.
        var count = 0
        points.forEachIndexed { i, latlng ->
            val northeast = latlng
            val southwest = points[(i + 1) % points.size]
            // Edges with equal longitudes are skipped; they never cross the point's longitude
            // line, and the slope below would divide by zero.
            if (northeast.longitude == southwest.longitude) return@forEachIndexed
            if (latLng.longitude < min(northeast.longitude, southwest.longitude)) return@forEachIndexed
            // The half-open range [min, max) counts a vertex shared by two edges only once.
            if (latLng.longitude >= max(northeast.longitude, southwest.longitude)) return@forEachIndexed
            // Latitude where the edge meets the point's longitude, by linear interpolation. For a
            // square with corners at 0 and 2 and the point at (1, 1), the bottom edge gives 0 and
            // the top edge gives 2, so the count is 1 and the point is inside.
            val x = (latLng.longitude - northeast.longitude) * (southwest.latitude -
                    northeast.latitude) / (southwest.longitude - northeast.longitude) + northeast.latitude
            if (x > latLng.latitude) count++

        }
        return count % 2 == 1
    }

    /**
     * 查找多边形
     */
    fun findPolygon(tag: String): IMapPolygon? {

        return polygons[tag]?.polygon
    }

    /**
     * 根据点的坐标获取 点所在区域的id，
     * 如果点不在任何多边形内，则返回空字符串
     * 如果有重叠的多边形，则取优先级最大的
     */
    fun findPolygonIdAt(latLng: MBLatLng): String {
        // Starts at -1, so a polygon with a priority below -1 is never chosen. Because `<=` is
        // used, a later polygon with equal priority replaces an earlier one, and that order
        // follows the map's iteration order.
        var index = -1
        var resultId = ""
        polygons.forEach {
            val polygon = it.value.polygon
            if (polygon != null && isPointInPolygon(latLng, polygon.points)
                    && index <= it.value.polygonData.priority()) {
                index = it.value.polygonData.priority()
                resultId = it.value.polygon?.id ?: ""
            }
        }
        return resultId
    }

    /**
     * 查找多边形数据
     */
    fun findPolygonData(tag: String): PolygonData? {
        return polygons[tag]?.polygonData
    }

    fun clearPolygons() {
        polygons.values.forEach {
            it.polygon?.remove()
        }
        polygons.clear()
    }

    class PolygonWrapper(
            val polygonData: PolygonData,
            var options: MBPolygonOptions? = null,
            var polygon: IMapPolygon? = null)
}
